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
        /**
         * The observer is a raw Observer, so no result type is checked at compile time.
         */
        void loadComments(String adviseID, Observer result);

        /**
         * Replies are loaded by the id of their parent comment.
         */
        void loadReplies(String commentParentId, BaseContentBean contentBean, Observer result);

        void postComment(RequestBody body, Observer result);

        void updateComment(String itemID, BaseContentBean contentBean, Observer result);
    }

    interface Presenter {
        /**
         * The body is sent as given; it is built by the caller.
         */
        void sendComment(RequestBody body, String commentID);

        void deleteComment(String adviceID, String parentId, CommentBean replyComment);

        /**
         * The flag is true for the first page (a refresh) and false for the next page.
         */
        void loadComments(String commentID, boolean isDelete);

        void loadReplies(String commentID, boolean isDelete);
    }

    interface View extends IBaseLoadView {
        void showComment(CommentBean commentBean);

        void showWriteComment(WriteCommentBean writeCommentBean);

        void showReply(CommentBean reply);

        void showWriteReply(WriteCommentBean writeReplyBean);

        /**
         * isLoadMore tells the view whether to add to the list or replace it.
         */
        void showComments(List<CommentBean> comments, boolean isLoadMore);

        void hideComments();

        void clearComments();

        void showReplies(List<CommentBean> replies, boolean isLoadMore);

        void showNoMore();

        void hideLoading();
    }

}
