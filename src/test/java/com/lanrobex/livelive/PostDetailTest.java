/*
 * Follows one of the signed-in user's posts on its detail screen. The delete button must show for
 * the author, and a reply must add a row to the list and be stored on the post. Deleting must then
 * close the screen and empty the store.
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lanrobex.livelive.ui.activity.DynamicDetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostDetailTest extends AppTestBase {

    @Test
    public void myPostIsRepliedToAndThenDeletedFromItsDetail() throws Exception {
        loginAs("小美");
        int id = publishPost("周末去爬山", 0);

        DynamicDetActivity detail = open(DynamicDetActivity.class, new Intent().putExtra(DynamicDetActivity.FLAG, id));
        RecyclerView page = detail.findViewById(R.id.recyclerView);
        // The delete button sits in a list row, so the list is laid out on each poll until that
        // row is bound.
        waitFor("the delete button of my post", () -> {
            layOut(page);
            View delete = detail.findViewById(R.id.tv_delete);
            return delete != null && delete.getVisibility() == View.VISIBLE;
        });
        ((EditText) detail.findViewById(R.id.huifuEditText)).setText("我也想去");
        detail.findViewById(R.id.sendMessage).performClick();
        // The list must hold three items once the reply is shown.
        waitFor("the reply in the list", () -> page.getAdapter().getItemCount() == 3);
        assertEquals(1, backend.store.posts.get(id).getAsJsonArray("replies").size());

        detail.findViewById(R.id.tv_delete).performClick();
        waitFor("the screen to close", detail::isFinishing);
        // The store held only this post, so deleting it leaves the store empty.
        assertTrue(backend.store.posts.isEmpty());
    }
}
