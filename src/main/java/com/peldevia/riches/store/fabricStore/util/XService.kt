/*
 * Empty JCommonService subclass that inherits all its behaviour from the JPush base.
 */
package com.peldevia.riches.store.fabricStore.util

import cn.jpush.android.service.JCommonService

class XService : JCommonService() {

}
