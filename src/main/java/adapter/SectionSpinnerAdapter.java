package adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import model.SectionItem;

/** Dropdown adapter of the writer forms; rows show each item's title. */
public class SectionSpinnerAdapter extends ArrayAdapter<SectionItem> {
    public SectionSpinnerAdapter(Context context, ArrayList<SectionItem> items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }
}
