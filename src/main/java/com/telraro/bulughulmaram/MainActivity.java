/*
 * Shows the chapter list: onCreate inflates activity_main, then gives its RecyclerView a vertical
 * LinearLayoutManager and a NativeReyclerAdapter built from this activity, which supplies the
 * rows.
 */
package com.telraro.bulughulmaram;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The start: the list of chapter titles.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Without a layout manager the RecyclerView lays out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new NativeReyclerAdapter(this));
    }
}
