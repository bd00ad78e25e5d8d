package com.welnevan.image.show;

import java.util.ArrayList;

/**
 * NineGridAdapter over picture addresses, with the listener a cell tap reports to.
 */
public abstract class AppNineGridAdapter extends NineGridAdapter<String> {

    public interface OnItemClickListener {
        /**
         * Receives the tapped cell's index and the full address list.
         */
        void OnItemClick(int position, ArrayList<String> imgUrlList);
    }
}
