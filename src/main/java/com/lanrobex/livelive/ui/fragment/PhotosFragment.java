/*
 * Shows the album in a three-column grid and switches edit mode on and off from EVENT_START
 * events. While editing, each photo cell shows a delete mark and one extra cell at the end opens a
 * multi-picker. Picked images are handed to CosXmlUtils with this fragment as the listener, and
 * ossResult appends what comes back. Leaving edit mode sends every photo's object key, joined with
 * commas, to app/user/editAlbum. The album list is shared by the adapter, setAlbum, the delete
 * taps and the upload result.
 */
package com.lanrobex.livelive.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.net.response.AlbumVideoResponse;
import com.lanrobex.livelive.net.response.OssImageResponse;
import com.lanrobex.livelive.net.response.OssVideoResponse;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.oss.CosXmlUtils;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import org.json.JSONException;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * My album: its photos in a grid. In edit mode ("bianji" on EVENT_START) each photo can be
 * removed and new ones added (picked, then uploaded); done ("complite") saves the album
 * (app/user/editAlbum).
 */
public class PhotosFragment extends Fragment implements CosXmlUtils.OSSResultListener {
    /**
     * Request code that ties the picker's result back to onActivityResult.
     */
    private static final int PICK = 1006;
    private final List<AlbumVideoResponse.AlbumBean> album = new ArrayList<>();
    private boolean editing;
    /**
     * Created in onCreateView, so setAlbum and the event handler need the view to exist first.
     */
    private BaseAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so this fragment stops receiving EVENT_START
        // posts once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView grid = new GridView(getActivity());
        grid.setNumColumns(3);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                // The extra cell exists only while editing: 4 photos give 5 cells in edit mode and
                // 4 otherwise, and position album.size() is the add cell.
                return album.size() + (editing ? 1 : 0);
            }

            @Override
            public Object getItem(int position) {
                return position < album.size() ? album.get(position) : null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                // A new cell is inflated on every call; convertView is not reused.
                View cell = LayoutInflater.from(getActivity()).inflate(R.layout.item_publish_pic, parent, false);
                ImageView image = cell.findViewById(R.id.iv_pic);
                View delete = cell.findViewById(R.id.iv_delete);
                if (position == album.size()) {
                    image.setImageResource(R.drawable.img_release_picker);
                    delete.setVisibility(View.GONE);
                    cell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pick();
                        }
                    });
                } else {
                    Glide.with(PhotosFragment.this).load(album.get(position).getFull_url()).into(image);
                    // The delete listener is attached even when the mark is hidden. Removing by
                    // the captured position works because notifyDataSetChanged rebuilds every cell
                    // with fresh positions.
                    delete.setVisibility(editing ? View.VISIBLE : View.GONE);
                    delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            album.remove(position);
                            notifyDataSetChanged();
                        }
                    });
                }
                return cell;
            }
        };
        grid.setAdapter(adapter);
        return grid;
    }

    /**
     * Replaces the album with the given list; the grid only updates after onCreateView has built
     * the adapter.
     */
    public void setAlbum(ArrayList<AlbumVideoResponse.AlbumBean> photos) {
        album.clear();
        album.addAll(photos);
        adapter.notifyDataSetChanged();
    }

    @Subscriber(tag = "EVENT_START")
    public void onOption(String option) {
        // Any other string on this tag, such as the "finishRefresh" that VideoRecyclerViewFragment
        // posts, changes no mode and only redraws the grid.
        if ("bianji".equals(option)) {
            editing = true;
        } else if ("complite".equals(option)) {
            editing = false;
            // Saving happens on every "complite", whether or not anything changed.
            save();
        }
        adapter.notifyDataSetChanged();
    }

    private void pick() {
        // Allows up to 9 images and the camera, with no cropping; the crop size is set but not
        // used because needCrop is false.
        ISListConfig config = new ISListConfig.Builder().multiSelect(true).rememberSelected(false)
                .btnBgColor(Color.TRANSPARENT).btnTextColor(Color.parseColor("#333333"))
                .statusBarColor(Color.WHITE).backResId(R.drawable.head_back).title(getString(R.string.per_1))
                .titleColor(Color.parseColor("#333333")).titleBgColor(Color.WHITE)
                .cropSize(1, 1, 400, 400).needCrop(false).needCamera(true).maxNum(9).build();
        ISNav.getInstance().toListActivity(this, config, PICK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled picks and a null result.
        if (requestCode != PICK || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        CosXmlUtils.uploadPicked(getActivity(), data, this);
    }

    @Override
    public void ossResult(ArrayList<OssImageResponse> images) {
        if (images == null) {
            return;
        }
        // Each upload keeps its full_url for display and its object key for save.
        for (OssImageResponse image : images) {
            AlbumVideoResponse.AlbumBean bean = new AlbumVideoResponse.AlbumBean();
            bean.setFull_url(image.getFull_url());
            bean.setObject(image.getObject());
            album.add(bean);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void ossVideoResult(ArrayList<OssVideoResponse> videos) {
    }

    private void save() {
        // Objects "a" and "b" produce "a,b", because the comma is added only once something is
        // already written; an empty album sends an empty string.
        StringBuilder objects = new StringBuilder();
        for (AlbumVideoResponse.AlbumBean bean : album) {
            objects.append(objects.length() == 0 ? "" : ",").append(bean.getObject());
        }
        String params = "";
        try {
            params = new JsonBuilder().put("album", objects.toString()).build();
        } catch (JSONException ignored) {
        }
        OKHttpUtils.getInstance().getRequest("app/user/editAlbum", params, new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                // Success only shows a toast; the local album already matches what was sent.
                NToast.shortToast(getActivity(), R.string.other_save_success);
            }

            @Override
            public void onError(int code, String msg) {
                NToast.shortToast(getActivity(), msg);
            }
        });
    }
}
