package com.peldevia.base.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical LinearLayoutManager for the address picker list.
 */
class MyLinearLayoutManager(context: Context) : LinearLayoutManager(context)
