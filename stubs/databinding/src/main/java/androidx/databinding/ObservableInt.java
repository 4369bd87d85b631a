// Stand-in for the androidx data-binding runtime, which no registry here serves.
package androidx.databinding;

/** An observable int; set notifies only when the value changes. */
public class ObservableInt extends BaseObservable {

    private int value;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
