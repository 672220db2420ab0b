/*
 * Lists the fixed chapter titles in a RecyclerView and opens the tapped chapter in DetailActivity,
 * sometimes showing an interstitial ad. Each row is a NativeReyclerViewHolder wrapped in a
 * ViewWrapper. Binding sets the title and sends taps on both the title and the icon to
 * openChapter. The interstitial is created and first loaded in the constructor, then reloaded
 * whenever it is closed. A tap counter, shared across all rows, decides when the ad is shown.
 */
package com.telraro.bulughulmaram;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Uses a single view type, so every row is built and bound the same way.
 */
public class NativeReyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    LayoutInflater inflater;
    private InterstitialAd mInterstitialAd;
    private AdRequest adRequest;
    /**
     * Counts chapter opens since the interstitial was last shown and is reset only when it is
     * actually shown.
     */
    private int count;
    /**
     * Title order matters, because a title's index plus one becomes the asset page key.
     */
    String[] name = new String[]{
        "Pendahuluan",
        "Tentang Air",
        "Tentang Bejana",
        "Tentang Najis dan Cara Menghilangkan",
        "Tentang Wudlu",
        "Mengusap Dua Khuff",
        "Tentang Perkara Yang Membatalkan Wudlu",
        "Tata Cara Buang Hajat",
        "Tentang Mandi dan Hukum Junub",
        "Tentang Tayamum",
        "Tentang Haidl",
        "Tentang Waktu Waktu Sholat",
        "Tentang Adzan",
        "Tentang Syarat Syarat Sholat",
        "Tentang Sutrah Bagi Orang Yang Sholat",
        "Tentang Anjuran Khusyu Dalam Sholat",
        "Tentang Mesjid",
        "Tentang Shifat Sholat",
        "Tentang Sujud Sahwi dan Yang Lainnya",
        "Tentang Sholat Thathawwu",
        "Tentang Sholat Berjamaah dan Imam",
        "Tentang Sholat Musafir dan Yang Sakit",
        "Tentang Sholat Jumat",
        "Tentang Sholat Khauf",
        "Tentang Sholat Dua Hari Raya",
        "Tentang Sholat Gerhana",
        "Tentang Sholat Istisqa",
        "Tentang Pakaian",
        "Tentang Jenazah",
        "Tentang Zakat",
        "Tentang Zakat Fitrah",
        "Tentang Shodaqoh Thathawwu",
        "Tentang Pembagian Shodaqoh",
        "Tentang Puasa",
        "Tentang Puasa Sunnah dan Puasa Yang Dilarang",
        "Tentang I'tikaf dan Ibadah Ramadhan",
        "Tentang Keutamaan Haji dan Yang Berkewajiban Haji",
        "Tentang Miqat",
        "Tentang Wajib Ihram dan Sifatnya",
        "Tentang Ihram dan Yang Berhubungan Dengannya",
        "Sifat Haji dan Masuk Kota Mekkah",
        "Tentang Terlambat dan Terhalangnya Haji",
        "Tentang Syarat Syarat dan Yang Dilarang Diperjual Belikan",
        "Tentang Khiyar",
        "Tentang Riba",
        "Tentang Rukhsah Menjual Buah Buahan",
        "Tentang Salam Qiradh dan Gadai",
        "Tentang Taflis dan Hajr",
        "Tentang Perdamaian",
        "Tentang Memindahkan Hutang dan Menanggung",
        "Tentang Syirkah dan Wakalah",
        "Tentang Iqrar",
        "Tentang Ariyah",
        "Tentang Ghashab",
        "Tentang Syufah",
        "Tentang Qiradh",
        "Tentang Musaqah dan Ijarah",
        "Menghidupkan Tanah yang Mati",
        "Tentang Waqaf",
        "Tentang Hibah Umra dan Ruqba",
        "Tentang Barang Temuan",
        "Tentang Faraidl",
        "Tentang Wasiat",
        "Tentang Barang Titipan",
        "Tentang Nikah",
        "Tentang Pergaulan Dengan Isteri",
        "Tentang Kafaah dan Khiyar",
        "Tentang Maskawin",
        "Tentang Walimah",
        "Tentang Pembagian Giliran",
        "Tentang Khulu",
        "Tentang Thalaq",
        "Tentang Rujuk",
        "Tentang Ila Zihar dan Kafarat",
        "Tentang Sumpah Lian",
        "Tentang Iddah dan Ihdad",
        "Tentang Penyusuan",
        "Tentang Nafaqah",
        "Tentang Pidana",
        "Tentang Denda",
        "Tentang Menuntut Darah dan Sumpah",
        "Tentang Memerangi Para Pemberontak",
        "Memerangi para penjahat dan Membunuh Orang Murtad",
        "Tentang Hukuman Pelaku Zina",
        "Tentang Hukuman Menuduh",
        "Tentang Hukuman Pencurian",
        "Tentang Hukuman bagi Peminum dan Penjelasan Tentang Minuman Yang Memabukkan",
        "Tentang Tazir dan Hukum Penjahat",
        "Tentang Jihad",
        "Tentang Upeti dan Gencatan Senjata",
        "Tentang Berlomba dan Memanah",
        "Tentang Makanan",
        "Tentang Binatang Buruan dan Sembelihan",
        "Tentang Qurban",
        "Tentang Aqiqah",
        "Tentang Sumpah dan Nazar",
        "Tentang Memutuskan Perkara",
        "Tentang Persaksian",
        "Tentang Dakwa dan Bukti",
        "Tentang Memerdekakan Budak",
        "Tentang Mudabbar Mukatab dan Ummul Walad",
        "Tentang Adab",
        "Tentang Kebaikan dan Silaturrahmi",
        "Tentang Zuhud dan Wara",
        "Tentang Peringatan Untuk Menghindari Kejelekan Akhlak",
        "Mendorong Untuk Melakukan Kebaikan",
        "Tentang Dzikir dan Do'a"
    };
    /**
     * Starts loading the interstitial at once so it may be ready by the third tap.
     */
    public NativeReyclerAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getString(R.string.interstitial_ad_unit_id));
        adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                mInterstitialAd.loadAd(adRequest);
            }

        });
    }


    /**
     * Each row gets a fresh frame view inflated from item_list.
     */
    @NonNull
    @Override
    public ViewWrapper<NativeReyclerViewHolder> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewWrapper<>(new NativeReyclerViewHolder(context));
    }

    /**
     * The position captured here is passed to openChapter by both listeners.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NativeReyclerViewHolder itemView = (NativeReyclerViewHolder) holder.itemView;
        String item = getItem(position);
        itemView.getText().setText(item);
        itemView.getText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChapter(position);
            }
        });
        itemView.getImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChapter(position);
            }
        });
    }

    private void openChapter(int position) {
        Bundle bundle = new Bundle();
        // The key is one-based, so position 0 opens page 1b.html.
        bundle.putString("key", "" + (position + 1));
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
        // The chapter always opens first, and any ad shows after it. With count starting at 0,
        // taps one and two only increment. The third tap reaches 3 and shows the ad if it is
        // loaded, then resets to 0. If the ad is not loaded, count stays above 2, so every later
        // tap tries again until an ad is shown.
        count ++;
        if (count > 2){
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
                count = 0;
            } else {
                // Requests a new ad so that a later tap past the threshold can show it.
                mInterstitialAd.loadAd(adRequest);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count is fixed by the title array.
        return name.length;
    }

    /**
     * Positions outside 0 to name.length minus 1 would throw.
     */
    public String getItem(int position) {
        return name[position];
    }
}
