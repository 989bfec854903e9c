// Stand-in for UpdateAppUtils (packages `update` and `model`), written for this project: holds only
// the members the project calls.
package model

/** Look of the update dialog, e.g. "SIMPLE"; this stand-in has one plain look. */
class UiConfig(var uiType: String = "SIMPLE")
