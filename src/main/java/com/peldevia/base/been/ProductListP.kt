/*
 * Pairs a nullable count, Product list and DescriptionP, extending Token.
 */
package com.peldevia.base.been

data class ProductListP(
  val count: Int?,
  val list: List<Product>?,
  val description: DescriptionP?,
) : Token()
