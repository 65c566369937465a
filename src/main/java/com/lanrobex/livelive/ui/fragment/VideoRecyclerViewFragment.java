/*
 * Loads one of several post feeds into a RecyclerView, with the endpoint and extra parameters
 * chosen by the "type" argument. refreshData raises a generation counter and reloads page 1, and
 * scrolling near the end loads the next page. Each reply becomes VideoItem or PicItem rows, whose
 * holders report taps back through the CommunityClickListener methods here. Replies from before
 * the latest refresh are dropped by comparing generations. After each load, finished() notifies
 * the hosting screen, and the fragment tracks one playing video card so that starting another card
 * or pausing stops it.
 */
package com.lanrobex.livelive.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanrobex.livelive.ActivityUtils;
import com.lanrobex.livelive.CommunityDoLike;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.response.PopularDynamicResponse;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.activity.MyBFActivity;
import com.lanrobex.livelive.ui.activity.XPicturePagerActivity;
import com.lanrobex.livelive.ui.activity.XqinDetActivity;
import com.lanrobex.livelive.ui.videolist.CommunityClickListener;
import com.lanrobex.livelive.ui.videolist.holder.BaseViewHolder;
import com.lanrobex.livelive.ui.videolist.holder.ViewHolderFactory;
import com.lanrobex.livelive.ui.videolist.model.BaseItem;
import com.lanrobex.livelive.ui.videolist.model.PicItem;
import com.lanrobex.livelive.ui.videolist.model.VideoItem;
import com.lanrobex.livelive.utils.CommonUtils;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.waynell.videolist.widget.TextureVideoView;

import org.json.JSONException;
import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list of posts or 相亲角 entries, by the "type" argument: 1 popular posts, 2 nearby,
 * 3 my home town, 4 the newcomers' topic, 5 my 相亲角 entries, 6 the 相亲角 (with my filter), 7
 * posts I may like. A post with a video shows as a video row, others as picture rows.
 */
public class VideoRecyclerViewFragment extends BaseFragment implements CommunityClickListener {
    RecyclerView recyclerView;
    private final List<BaseItem> items = new ArrayList<>();
    /**
     * Chosen once in initAction from the arguments, defaulting to 1. It selects the endpoint in
     * load, is passed to the holder factory, and picks the detail screen in onContentClick.
     */
    private int type;
    private int page = 1;
    /**
     * True while a request is out; the scroll listener checks it so a page is not requested twice.
     */
    private boolean loading;
    private boolean lastPage;
    /**
     * Raised by each refreshData; a callback whose captured value differs belongs to an earlier
     * load and is ignored.
     */
    private int generation;
    /**
     * Set from page 1 of a type 5 load; finished() uses it to decide whether MyBFActivity shows
     * its release button.
     */
    private PopularDynamicResponse.ListBean mine;
    /**
     * The card currently playing; together with the two views below, it is restored by
     * stopPlaying.
     */
    private TextureVideoView playing;
    private ImageView playingCover;
    private ImageView playingButton;

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_video_recycler;
    }

    @Override
    protected void initAction() {
        // A missing bundle or a missing key both give type 1.
        type = getArguments() == null ? 1 : getArguments().getInt("type", 1);
        // Looked up by id from the root view; load returns early when it is null.
        recyclerView = getView() == null ? null : (RecyclerView) getView().findViewById(R.id.recyclerView);
        final LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        // Screen width is read once and handed to every holder the factory builds, along with type
        // and view type.
        final int width = CommonUtils.getScreenWidth(getActivity());
        recyclerView.setAdapter(new RecyclerView.Adapter<BaseViewHolder<? extends BaseItem>>() {
            @Override
            public BaseViewHolder<? extends BaseItem> onCreateViewHolder(ViewGroup parent, int viewType) {
                return ViewHolderFactory.buildViewHolder(parent, type, viewType, width);
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onBindViewHolder(BaseViewHolder<? extends BaseItem> holder, int position) {
                ((BaseViewHolder) holder).onBind(position, items.get(position), VideoRecyclerViewFragment.this);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public int getItemViewType(int position) {
                // Each item carries its own view type, so VideoItem and PicItem rows get different
                // holders.
                return items.get(position).getViewType();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Fetches ahead: with 20 items, the next page is requested once row 18 is visible
                // while scrolling down.
                if (dy > 0 && !loading && !lastPage && manager.findLastVisibleItemPosition() >= items.size() - 2) {
                    page++;
                    load();
                }
            }
        });
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData() {
        super.initData();
        refreshData();
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        refreshData();
    }

    public void refreshData() {
        // page and lastPage are reset here, so a refresh restarts at page 1 even after paging had
        // ended.
        generation++;
        page = 1;
        lastPage = false;
        load();
    }

    /**
     * My own 相亲角 entry, once loaded (type 5), else null.
     */
    public PopularDynamicResponse.ListBean getDatas() {
        return mine;
    }

    private void load() {
        if (recyclerView == null) {
            return;
        }
        loading = true;
        String path;
        JsonBuilder params = new JsonBuilder();
        try {
            params.put("page", page);
            switch (type) {
                case 1:
                    path = "app/forum/popularDynamic";
                    break;
                case 2:
                    path = "app/forum/vicinityDynamic";
                    String city = UserInfoUtil.getCity();
                    // Every 市 is removed from the stored city name before it is sent; a null city
                    // sends an empty string.
                    params.put("city_name", city == null ? "" : city.replace("市", ""));
                    break;
                case 3:
                    path = "app/forum/homeDynamic";
                    break;
                case 4:
                    path = "app/topic/getMoreForum";
                    // circle_id comes from the arguments, and is 1 when absent.
                    params.put("circle_id", getArguments() == null ? 1 : getArguments().getInt("circle_id", 1));
                    break;
                case 5:
                    path = "app/forum/xiangqinjiaoList";
                    params.put("user_id", UserInfoUtil.getMiPlatformId());
                    break;
                case 6:
                    path = "app/forum/xiangqinjiaoList";
                    putFilter(params);
                    break;
                // Type 7 and any unlisted type fall through to the userLike endpoint.
                default:
                    path = "app/topic/userLike";
                    break;
            }
        } catch (JSONException e) {
            return;
        }
        // Both page and generation are copied now because the fields may change before the reply
        // arrives.
        final int requested = page;
        final int gen = generation;
        OKHttpUtils.getInstance().getRequest(path, params.build(), new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                if (gen != generation) {
                    return;
                }
                loading = false;
                PopularDynamicResponse response;
                try {
                    response = JsonMananger.jsonToBean(data, PopularDynamicResponse.class);
                } catch (HttpException e) {
                    // An unparsable reply leaves the rows as they were but still ends the refresh.
                    finished();
                    return;
                }
                // The request's own page number decides whether to clear, so only a first-page
                // reply replaces the list.
                if (requested == 1) {
                    items.clear();
                }
                List<PopularDynamicResponse.ListBean> list = response.getList() == null
                        ? new ArrayList<PopularDynamicResponse.ListBean>() : response.getList();
                for (PopularDynamicResponse.ListBean bean : list) {
                    // A post counts as video when its video_list is non-empty; a null list makes
                    // it a picture row.
                    items.add(bean.getVideo_list() != null && bean.getVideo_list().size() > 0 ? new VideoItem(bean) : new PicItem(bean));
                }
                if (type == 5 && requested == 1) {
                    mine = list.isEmpty() ? null : list.get(0);
                }
                // The server's page_size sets the end: with page_size 10, a reply of 10 keeps
                // paging on and a reply of 6 stops it.
                lastPage = list.size() < response.getPage_size();
                recyclerView.getAdapter().notifyDataSetChanged();
                // No showLoading is called for these loads, so hideLoading here only clears the
                // empty text.
                if (items.isEmpty()) {
                    showNotData();
                } else {
                    hideLoading();
                }
                finished();
            }

            @Override
            public void onError(int code, String msg) {
                if (gen != generation) {
                    return;
                }
                loading = false;
                // A failed later page steps page back so the next scroll retries the same number;
                // the rows stay as they were.
                if (requested > 1) {
                    page--;
                }
                finished();
            }
        });
    }

    /**
     * The 相亲角 filter chosen on the home page: age, current city and home town, each on or off
     * ("1") in UserInfoUtil's "age,city now,city".
     */
    private void putFilter(JsonBuilder params) throws JSONException {
        // For example, "1,0,1" sends the age range and the home town but no current city; a string
        // without exactly three parts sends no filter.
        String[] choose = UserInfoUtil.getFindChoose().split(",");
        if (choose.length == 3) {
            // The age pair is sent only when a start age is stored; the end age is then sent as
            // stored.
            if ("1".equals(choose[0]) && !TextUtils.isEmpty(UserInfoUtil.getFindAgeStart())) {
                params.put("find_age_start", UserInfoUtil.getFindAgeStart());
                params.put("find_age_end", UserInfoUtil.getFindAgeEnd());
            }
            if ("1".equals(choose[1])) {
                params.put("find_city_name_now", UserInfoUtil.getFindCityNameNow());
            }
            if ("1".equals(choose[2])) {
                params.put("find_city_name", UserInfoUtil.getFindCityName());
            }
        }
    }

    /**
     * Tells the screen holding the list that loading ended, so its refresh spinner stops, and
     * for my 相亲角 whether there is anything to show.
     */
    private void finished() {
        // Posted on EVENT_START to any subscriber; PhotosFragment also subscribes to that tag and
        // treats this string as a plain redraw.
        EventBus.getDefault().post("finishRefresh", "EVENT_START");
        if (getActivity() instanceof MyBFActivity) {
            MyBFActivity activity = (MyBFActivity) getActivity();
            activity.finishRefresh();
            activity.showBg(items.isEmpty());
            // The release button shows only while no own entry was loaded.
            activity.showReleaseBtn(mine == null);
        }
    }

    private PopularDynamicResponse.ListBean bean(int position) {
        BaseItem item = items.get(position);
        // Every row is one of the two item kinds, so anything that is not a VideoItem is cast to
        // PicItem.
        return item instanceof VideoItem ? ((VideoItem) item).getListBean() : ((PicItem) item).getListBean();
    }

    private boolean isXqj() {
        return type == 5 || type == 6;
    }

    @Override
    public void onVideoClick(View videoPlayer, int position) {
        // The video player gets the post id as a string and the videoDynamic path to load it from.
        ActivityUtils.startGSYVideo(mContext, 1, String.valueOf(bean(position).getDynamic_id()), "app/forum/videoDynamic");
    }

    @Override
    public void onContentClick(View view, int position) {
        // 相亲角 rows (type 5 or 6) open XqinDetActivity with the id in FLAG; other types open the
        // usual post detail.
        if (isXqj()) {
            startActivity(new Intent(mContext, XqinDetActivity.class).putExtra("FLAG", bean(position).getDynamic_id()));
        } else {
            ActivityUtils.startDymicDet(mContext, bean(position).getDynamic_id());
        }
    }

    /**
     * The one card playing: a card that starts stops the one before, and leaving stops it.
     */
    @Override
    public void onVideo(TextureVideoView videoView, ImageView imgPlay, ImageView mPbLoading) {
        // The same card calling again does not stop itself; only a switch to another card stops
        // the old one.
        if (videoView != playing) {
            stopPlaying();
        }
        playing = videoView;
        playingCover = imgPlay;
        playingButton = mPbLoading;
    }

    private void stopPlaying() {
        if (playing != null) {
            playing.stop();
            // Stopping also hides the video surface and brings back the cover and play button, so
            // the card looks idle.
            playing.setAlpha(0);
            playingCover.setAlpha(1f);
            playingButton.setVisibility(View.VISIBLE);
            playing = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops playback through the same path as switching cards.
        stopPlaying();
    }

    @Override
    public void onPraiseClick(View v, int position) {
        PopularDynamicResponse.ListBean bean = bean(position);
        // The row is updated at once without waiting for the request: like_num 4 with is_like 0
        // becomes 5 and 1, and a second tap goes back to 4 and 0.
        if (bean.getIs_like() == 0) {
            CommunityDoLike.getInstance().dynamicDoLike(bean.getDynamic_id(), false);
            bean.setIs_like(1);
            bean.setLike_num(bean.getLike_num() + 1);
        } else {
            CommunityDoLike.getInstance().dynamicUndoLike(bean.getDynamic_id(), false);
            bean.setIs_like(0);
            bean.setLike_num(bean.getLike_num() - 1);
        }
        // Only this row is redrawn.
        recyclerView.getAdapter().notifyItemChanged(position);
    }

    @Override
    public void onPortraitClick(View v, int position) {
        ActivityUtils.startUserHome(mContext, String.valueOf(bean(position).getUser_id()));
    }

    @Override
    public void onImgClick(View v, int position, int imgIndex) {
        List<String> urls = new ArrayList<>();
        // Each picture's object key is turned into a full URL; imgIndex picks which one the pager
        // opens on.
        for (PopularDynamicResponse.ListBean.PictureListBean picture : bean(position).getPicture_list()) {
            urls.add(CommonUtils.getUrl(picture.getObject()));
        }
        try {
            // If the URL list fails to serialise, no pager opens.
            startActivity(new Intent(mContext, XPicturePagerActivity.class).putExtra("POSITION", imgIndex)
                    .putExtra("Picture", JsonMananger.beanToJson(urls)));
        } catch (HttpException ignored) {
        }
    }
}
