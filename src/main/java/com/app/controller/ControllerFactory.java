package com.app.controller;

import com.app.controller.impl.AppControllerImpl;

/**
 * Hands out the controllers of the base library.
 */
public class ControllerFactory {

    private ControllerFactory() {
    }

    public static AppControllerImpl getAppController() {
        return AppControllerImpl.getInstance();
    }
}
