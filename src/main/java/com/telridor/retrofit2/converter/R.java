package com.telridor.retrofit2.converter;

public final class R {

    private R() {
        super();
    }

    public static final class string {

        private string() {
            super();
        }

        public static final int app_name = 2131820572;

    }

}
