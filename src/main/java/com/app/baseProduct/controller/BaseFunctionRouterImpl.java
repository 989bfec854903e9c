/*
 * Abstract base for function routers that adds nothing to FunctionRouterImpl.
 */
package com.app.baseProduct.controller;

import com.app.controller.impl.FunctionRouterImpl;

public abstract class BaseFunctionRouterImpl extends FunctionRouterImpl {
}
