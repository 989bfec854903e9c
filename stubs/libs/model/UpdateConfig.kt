// Stand-in for UpdateAppUtils (packages `update` and `model`), written for this project: holds only
// the members the project calls.
package model

/** How an update is offered: isForce leaves no way to decline; the rest is kept for the download. */
class UpdateConfig {
    var isForce = false
    var isDebug = false
    var isCheckWifi = false
    var isShowNotification = true
    var notifyImgRes = 0
    var apkSavePath = ""
    var apkSaveName = ""
}
