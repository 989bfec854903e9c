package com.app.controller.impl;

/**
 * Base of the product's function routers (BaseFunctionRouterImpl).
 */
public abstract class FunctionRouterImpl {
}
