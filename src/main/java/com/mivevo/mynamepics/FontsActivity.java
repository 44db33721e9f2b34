/*
 * Builds a ListView in code from the .ttf and .otf files at the root of the assets folder, and
 * draws each row in its own typeface, cached lazily in an array. A tap returns the chosen file
 * name under "fontName" with RESULT_OK and finishes. If listing the assets throws, the trace is
 * printed and the list shows whatever names were collected before the failure, possibly none.
 */
package com.mivevo.mynamepics;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the font assets, each drawn in its own font; the tapped one's asset path goes back as
 * "fontName".
 */
public class FontsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final List<String> fonts = new ArrayList<>();
        try {
            // Only the top level of assets is listed, so fonts in subfolders are missed. The
            // suffix match is case-sensitive, so a name ending ".TTF" is skipped.
            for (String name : getAssets().list("")) {
                if (name.endsWith(".ttf") || name.endsWith(".otf")) {
                    fonts.add(name);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Each font is read from its asset once, not on every bind while the list scrolls.
        final Typeface[] typefaces = new Typeface[fonts.size()];
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, fonts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                // A slot stays null until its row is first shown. Scrolling back to row 3 later
                // reuses typefaces[3].
                if (typefaces[position] == null) {
                    typefaces[position] = Typeface.createFromAsset(getAssets(), fonts.get(position));
                }
                view.setTypeface(typefaces[position]);
                return view;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The extra holds the asset name exactly as listed, for example "a.ttf", which is
                // the path Typeface.createFromAsset takes.
                setResult(RESULT_OK, new Intent().putExtra("fontName", fonts.get(position)));
                finish();
            }
        });
        setContentView(listView);
    }
}
