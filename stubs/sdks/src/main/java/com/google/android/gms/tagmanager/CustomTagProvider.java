// Stand-in for Google Tag Manager's CustomTagProvider, which no registry here serves.
package com.google.android.gms.tagmanager;

import java.util.Map;

/**
 * A custom tag that a Tag Manager container runs with the tag's parameters.
 */
public interface CustomTagProvider {

    void execute(Map<String, Object> parameters);
}
