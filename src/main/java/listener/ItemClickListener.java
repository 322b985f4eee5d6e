package listener;

/** Receives the value of the list item that was clicked. */
public interface ItemClickListener {
    void onItemClick(String value);
}
