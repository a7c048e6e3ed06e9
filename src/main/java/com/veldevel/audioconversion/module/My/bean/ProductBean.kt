package com.veldevel.audioconversion.module.My.bean

// a membership product of /api/product/wx/list (prices as text, cycleUnit e.g. "MONTH")
data class ProductBean(
    var productId: String,
    var name: String,
    var price: String,
    var originalPrice: String,
    var cycleUnit: String
)
