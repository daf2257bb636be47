/*
 * Makes a bare ListView the whole screen, then fetches a JSON array of mods and fills the list
 * with each one's judul once the response comes back. The click listener keeps hold of that same
 * array, so the row position of a tap picks the matching object. open copies that object's fields
 * into string extras for DetailActivity. A failed fetch leaves the list empty and only shows a
 * toast.
 */
package com.evritix.ModBussidPesawat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.evritix.ModBussidPesawat.BuildConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: lists the mods served at BuildConfig.SERVER_URL and opens a tapped one in DetailActivity.
 */
public class MenuActivity extends AppCompatActivity {
    /**
     * Keys read from each mod object and passed on under the same names. optString turns a number
     * into text and a missing key into "", so {"id":1,"judul":"Boeing 737"} sends id "1" and
     * gambar "".
     */
    private static final String[] EXTRAS = {"id", "judul", "gambar", "zip", "format", "tgl"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ListView list = new ListView(this);
        setContentView(list);
        AndroidNetworking.get(BuildConfig.SERVER_URL).build().getAsJSONArray(new JSONArrayRequestListener() {
            @Override
            public void onResponse(final JSONArray mods) {
                List<String> titles = new ArrayList<>();
                // Titles are added in array order, so row i of the adapter is element i of mods,
                // which the item click relies on.
                for (int i = 0; i < mods.length(); i++) {
                    titles.add(mods.optJSONObject(i).optString("judul"));
                }
                list.setAdapter(new ArrayAdapter<>(MenuActivity.this, android.R.layout.simple_list_item_1, titles));
                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        MenuActivity.this.open(mods.optJSONObject(position));
                    }
                });
            }

            @Override
            public void onError(ANError anError) {
                Toast.makeText(MenuActivity.this, "Gagal memuat daftar mod", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void open(JSONObject mod) {
        Intent intent = new Intent(this, DetailActivity.class);
        for (String key : EXTRAS) {
            intent.putExtra(key, mod.optString(key));
        }
        // "0": back from the detail screen returns to this list.
        startActivity(intent.putExtra("val", "0"));
    }
}
