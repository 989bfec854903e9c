/*
 * Describes one category tab entirely as strings, ids included.
 */
package com.peldevia.base.been

/**
 * No defaults and all read-only, so every field is set at construction.
 */
data class CategoryTab(
    val category_code: String,
    val category_enname: String,
    val category_id: String,
    val filtrate: String,
    val category_logo: String,
    val category_name: String,
    val cloth_type_id: String,
    val cloth_type_name: String
)
