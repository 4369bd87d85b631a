// Stand-in for the androidx data-binding runtime, which no registry here serves.
package androidx.databinding.library.baseAdapters;

/** Variable ids of the data-binding base-adapters library; only "all properties" (0). */
public class BR {
    public static int _all = 0;
}
