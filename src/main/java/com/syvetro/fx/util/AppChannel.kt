/*
 * Numbers each app channel from one to five in declaration order.
 */
package com.syvetro.fx.util

enum class AppChannel(val index: Int) {
    TouTv(1),
    Info(2),
    Rad(3),
    Ohdio(4),
    Gem(5);
}
