/*
 * Expands a space-separated list of scope names into full scope URIs qualified by tenant and
 * application.
 */
package com.syvetro.fx.account.service

fun String.formatApiScopes(
    tenantName: String,
    applicationId: String
): String =
    split(" ")
        .joinToString(" ") { scopeName ->
            "https://$tenantName.onmicrosoft.com/$applicationId/$scopeName"
        }
