/*
 * Defines model, presenter and view roles for comments and their replies. The presenter turns view
 * actions into model calls that report back through an RxJava Observer. The view then receives
 * single comments, write results, or lists of comments and replies, and isRefresh decides whether
 * to replace or append. The view also inherits the base loading callbacks.
 */
package com.dradafen.xgzh.xgzh_user_side.main.homepage.contract;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseContentBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.interf.IBaseLoadView;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.bean.CommentBean;
import com.dradafen.xgzh.xgzh_user_side.main.homepage.bean.WriteCommentBean;

import io.reactivex.Observer;

import java.util.List;

import okhttp3.RequestBody;

/**
 * @description: 评论功能
 */
public interface CommentContract {

    interface Model {
        void deleteComment(String commentId, Observer result);

        /**
         * Replies are looked up by the parent comment's id, while loadComments below takes an
         * advice id; both also pass a BaseContentBean.
         */
        void loadReplies(String commentParentId, BaseContentBean contentBean, Observer result);

        void postComment(RequestBody body, Observer result);

        void loadComments(String adviceId, BaseContentBean contentBean, Observer result);
    }

    interface Presenter {
        void sendComment(RequestBody body, String parentId);

        /**
         * Unlike the model's delete, the presenter also receives the parent id and the comment
         * object along with the comment id.
         */
        void deleteComment(String commentId, String parentId, CommentBean comment);

        /**
         * The flag is true for the first page (a refresh) and false for the next page.
         */
        void loadComments(String adviceId, boolean isRefresh);

        void loadReplies(String commentId, boolean isRefresh);
    }

    interface View extends IBaseLoadView {
        void showComment(CommentBean commentBean);

        void showWriteComment(WriteCommentBean writeCommentBean);

        void showReply(CommentBean reply);

        void showWriteReply(WriteCommentBean writeReplyBean);

        /**
         * isRefresh tells the view whether to replace the list or add to it.
         */
        void showReplies(List<CommentBean> replies, boolean isRefresh);

        void clearReplies();

        void clearComments();

        void showComments(List<CommentBean> comments, boolean isRefresh);

        void showNoMore();

        void hideLoading();
    }

}
