package com.veldevel.audioconversion.module.My.bean

// a membership product of /api/product/wx/list (prices as text, unit e.g. "月")
data class ProductBean(
    var productId: String,
    var name: String,
    var price: String,
    var originalPrice: String,
    var unit: String
)
