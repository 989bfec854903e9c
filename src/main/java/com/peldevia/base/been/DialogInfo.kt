package com.peldevia.base.been

/**
 *List of the useful parameters for the AppDialog
 *
 * @property type the type of the dialog, Default as 0
 * @property title the title of the dialog
 * @property message the message of the dialog
 * @property messageRes the message resource id of the dialog
 * @property leftBtn the left button of the dialog
 * @property leftBtnRes the left button resource id of the dialog
 * @property rightBtnRes the right button resource id of the dialog
 * @property rightBtn the right button of the dialog
 */
data class DialogInfo(
    var type: Int = 0,
    var title: String = "",
    var message: String = "",
    var messageRes: Int = 0,
    var leftBtn: String = "",
    var leftBtnRes: Int = 0,
    var rightBtnRes: Int = 0,
    var rightBtn: String = ""
) : Token()
