package com.peldevia.base.util
