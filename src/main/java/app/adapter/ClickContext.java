package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** An adapter's rows and the holder its row clicks go to. */
public abstract class ClickContext extends RecyclerView.Adapter {
    public final ArrayList items;
    public final Object listener;

    public ClickContext(ArrayList items, Object listener) {
        this.items = items;
        this.listener = listener;
    }
}
