/*
 * Form subclass holding one public integer payStatus, which starts at -1.
 */
package com.app.baseProduct.model.form;

import com.peldevia.core.been.Form;

public class PayStatusForm extends Form {
	public int payStatus = -1;
}
