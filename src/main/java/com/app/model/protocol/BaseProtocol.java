package com.app.model.protocol;

import java.io.Serializable;

/**
 * Base of the JSON replies that HTTPCaller parses.
 */
public class BaseProtocol implements Serializable {
}
