/*
 * Drives the comment screen: each method asks CommentModel for one request and turns the outcome
 * into calls on the view. Writing and deleting branch on parentId to choose which view method
 * receives the result. Loading comments and loading replies each keep their own page bean, which
 * is rebuilt on refresh and advanced by one page on every call. Errors from writing, deleting and
 * loading are shown as a short toast carrying the server message.
 */
package com.dradafen.xgzh.xgzh_user_side.main.homepage.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseFlagBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseListOneBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.bean.CommentBean;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.bean.WriteCommentBean;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.contract.CommentContract;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.model.CommentModel;

import okhttp3.RequestBody;

public class CommentPresenter extends BasePresenter<CommentContract.View, CommentModel> implements CommentContract.Presenter {

    /**
     * Paging state for the two lists. Each is replaced with a fresh bean of size 30 on every
     * refresh and is then changed in place by later loads.
     */
    private BaseContentBean replyPage, commentPage;

    @Override
    protected void createModel() {
        setModel(new CommentModel());
    }

    //写评论
    @Override
    public void sendComment(RequestBody body, String parentId) {
        model.postComment(body, new BaseObserver<WriteCommentBean>() {

            @Override
            public void onSuc(WriteCommentBean bean) {
                // Only the exact string "1" selects showWriteReply; any other value, including
                // null, goes to showWriteComment.
                if (TextUtils.equals("1" ,parentId)){
                    view.showWriteReply(bean);
                } else {
                    view.showWriteComment(bean);
                }

            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void deleteComment(String commentId, String parentId, CommentBean bean) {
        model.deleteComment(commentId,new BaseObserver<BaseFlagBean<String> >(){

            @Override
            public void onSuc(BaseFlagBean<String> flagBean) {

                // Here the same "1" test picks showComment, and every other parentId picks
                // showReply. The bean passed in is handed back to the view unchanged.
                if (TextUtils.equals("1" , parentId)){
                    view.showComment(bean);
                } else {
                    view.showReply(bean);
                }

            }
            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void loadReplies(String id, boolean isRefresh) {
        // replyPage only exists after a refresh, so the first call must pass isRefresh true.
        if (isRefresh){ // 下拉刷新
            replyPage = new BaseContentBean();
            replyPage.setSize(30);
            view.showLoading();
        }
        // The number is raised before every request, including a refresh. Each call therefore asks
        // for the page after the last one requested, and a refresh counts from the fresh bean's
        // initial number.
        replyPage.setNumber(replyPage.getNumber() + 1);
        //评论回复列表
        model.loadReplies(id, replyPage, new BaseObserver<BaseListOneBean<BaseContentBean<CommentBean>>>() {
            @Override
            public void onSuc(BaseListOneBean<BaseContentBean<CommentBean>> baseContentBean) {
                // The last-page notice is raised here only on refresh; on later pages the end
                // shows up as an empty page instead.
                if (baseContentBean.getList().isLast() && isRefresh) view.showNoMore();
                // isRefresh tells the view whether this page replaces the list or extends it.
                if (CollectionUtil.isListNotEmpty(baseContentBean.getList().getContent())){ // 将分页的内容添至列表
                    view.showReplies(baseContentBean.getList().getContent(), isRefresh);
                } else { //空内容
                    // An empty refresh clears the list; an empty later page is treated as no more
                    // data.
                    if (isRefresh)  // 下拉刷新
                        view.clearReplies();
                    else //加载下一页
                        view.showNoMore();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // hideLoading runs on every finish, even though showLoading runs only for a
                // refresh.
                view.hideLoading();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);

            }
        });
    }

    @Override
    public void loadComments(String id, boolean isRefresh) {
        // commentPage only exists after a refresh, so the first call must pass isRefresh true.
        if (isRefresh){ // 下拉刷新
            commentPage = new BaseContentBean();
            commentPage.setSize(30);
            view.showLoading();
        }
        // Paging works as in loadReplies: with size 30, the third call after a refresh asks for
        // the page two above the refresh's page.
        commentPage.setNumber(commentPage.getNumber() + 1);
        model.loadComments(id, commentPage, new BaseObserver<BaseListOneBean<BaseContentBean<CommentBean>>>() {
            @Override
            public void onSuc(BaseListOneBean<BaseContentBean<CommentBean>> baseContentBean) {
                if (baseContentBean.getList().isLast() && isRefresh) view.showNoMore();
                if (CollectionUtil.isListNotEmpty(baseContentBean.getList().getContent())){ // 将分页的内容至列表
                    view.showComments(baseContentBean.getList().getContent(), isRefresh);
                } else {
                    if (isRefresh) // 清空页面
                        view.clearComments();
                    else // 加载下一页
                        view.showNoMore();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                view.hideLoading();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);

            }
        });
    }

}
