/*
 * Type of the cached and stored current user; adds nothing to BaseProtocol.
 */
package com.app.baseProduct.model.protocol;

import com.app.model.protocol.BaseProtocol;

public class UserDetailP extends BaseProtocol {
}
