// Stand-in for the androidx data-binding runtime, which no registry here serves.
package androidx.databinding;

/** An observable float; set notifies only when the value changes. */
public class ObservableFloat extends BaseObservable {

    private float value;

    public ObservableFloat(float value) {
        this.value = value;
    }

    public float get() {
        return value;
    }

    public void set(float value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
