/*
 * Checks the WeChat entry page's relay. After the ad provider's init, a callback registered
 * through ServiceLocator.get(FileDownloader.class) receives each sign-in answer the page reads
 * from its intent. The page finishes whether or not there was an answer.
 */
package com.talratra.guang.pack.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.base.beans.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.Book;
import unnamed.FileDownloader;
import unnamed.LoginRequest;
import unnamed.ServiceLocator;
import unnamed.SplashOptions;
import unnamed.WxCallback;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void handsWeChatsSignInAnswerToTheRegisteredCallbackAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        // The ad SDK start-up registers the WeChat bridge (AppInitializer.setupMainActivity runs it; not run here)
        ComponentManager.Companion.getInstance().getAdProvider().init(app, new SplashOptions());
        // Every answer onResp gets is kept, so the test can tell one delivery from two as well as
        // read what was delivered.
        List<BaseResp> answers = new ArrayList<>();
        ServiceLocator.get(FileDownloader.class).registerCallback(new WxCallback() {
            @Override
            public void respond(Book result) {
            }

            @Override
            public void onLoginRequest(LoginRequest loginRequest) {
            }

            @Override
            public void onResp(BaseResp baseResp) {
                answers.add(baseResp);
            }

            @Override
            public void onUserInfo(UserInfo userInfo) {
            }
        });
        // The intent carries what a WeChat sign-in returns, an error code and an auth code under
        // the WXAPIFactory extra keys, so the page can be driven without the WeChat app.
        Intent signIn = new Intent(app, WXEntryActivity.class)
                .putExtra(WXAPIFactory.EXTRA_AUTH_ERR_CODE, BaseResp.ErrCode.ERR_OK)
                .putExtra(WXAPIFactory.EXTRA_AUTH_CODE, "code-1");
        // setup runs create, start and resume, and the page must already be finishing by then. The
        // answer must have reached the callback as a SendAuth.Resp with ERR_OK and the same code.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, signIn).setup().get().isFinishing());
        assertEquals(1, answers.size());
        assertEquals(BaseResp.ErrCode.ERR_OK, answers.get(0).errCode);
        assertEquals("code-1", ((SendAuth.Resp) answers.get(0)).code);

        // An intent with no extras must also close the page but deliver nothing, so the count
        // stays at 1.
        Intent none = new Intent(app, WXEntryActivity.class);
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, none).setup().get().isFinishing());
        assertEquals(1, answers.size());
    }
}
