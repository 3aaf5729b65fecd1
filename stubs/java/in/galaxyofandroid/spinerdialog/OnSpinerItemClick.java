// Stand-in for SearchableSpinner's (in.galaxyofandroid.spinerdialog) pick listener: the chosen text and
// its position in the list given to SpinnerDialog.
package in.galaxyofandroid.spinerdialog;

public interface OnSpinerItemClick {
    void onClick(String item, int position);
}
