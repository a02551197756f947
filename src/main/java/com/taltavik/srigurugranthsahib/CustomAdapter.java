package com.taltavik.srigurugranthsahib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * One row per line of the page. The "paragraphLine" entry that readText adds after the lines is
 * the end-of-page row: no text, but the next and back buttons.
 */
public class CustomAdapter extends ArrayAdapter<String> {

    public interface OnButtonClickListener {
        void onFirstButtonClick(int position);

        void onSecondButtonClick(int position);
    }

    private final int textColor;
    private final OnButtonClickListener listener;

    public CustomAdapter(Context context, ArrayList<String> textLines, int textColor, OnButtonClickListener listener) {
        super(context, R.layout.list_item_layout, textLines);
        this.textColor = textColor;
        this.listener = listener;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A new row each time, so a line's underline is never carried to another line.
        View row = LayoutInflater.from(getContext()).inflate(R.layout.list_item_layout, parent, false);
        ToggleUnderlineTextView textView = row.findViewById(R.id.textView);
        Button next = row.findViewById(R.id.next);
        Button back = row.findViewById(R.id.back);

        String line = getItem(position);
        boolean endOfPage = "paragraphLine".equals(line);
        textView.setVisibility(endOfPage ? View.GONE : View.VISIBLE);
        next.setVisibility(endOfPage ? View.VISIBLE : View.GONE);
        back.setVisibility(endOfPage ? View.VISIBLE : View.GONE);

        textView.setText(line);
        textView.setTextColor(textColor);
        textView.setTextSize(MainActivity.currentTextSize);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onFirstButtonClick(position);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSecondButtonClick(position);
            }
        });
        return row;
    }
}
