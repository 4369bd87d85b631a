// Stand-in for Google Tag Manager's CustomVariableProvider, which no registry here serves.
package com.google.android.gms.tagmanager;

import java.util.Map;

/**
 * A custom variable that a Tag Manager container evaluates with the variable's parameters.
 */
public interface CustomVariableProvider {

    String getValue(Map<String, Object> parameters);
}
