/*
 * Models a paged list of live broadcasts as a response object. LiveBroadcastResult adds one
 * PageBean to BaseResponseBean. PageBean carries paging counters, a PageableBean holding its own
 * SortBean, a SortBeanX, and a list of ContentBean entries. Every class is a plain mutable holder
 * with a no-argument constructor, an all-fields constructor, getters and setters; no field is
 * derived from another or checked against another. equals, hashCode and toString are value-based
 * and recurse down the nesting, so comparing, hashing or printing a result walks every page field
 * and every content entry.
 */
package com.dradafen.xgzh.xgzh_user_side.search.loft.live.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import java.util.List;

/**
 * The androidx Keep annotation marks the class so build-time minification does not remove it; each
 * nested bean below carries the same annotation.
 */
@Keep
public class LiveBroadcastResult extends BaseResponseBean {
    /**
     * The only state this class adds to the base response; it may be null, and equals, hashCode
     * and toString all handle a null page.
     */
    private PageBean page;

    /**
     * Stores the given page without copying it, so the caller and this object share the same
     * PageBean instance.
     */
    public LiveBroadcastResult(PageBean page) {
        this.page = page;
    }

    /**
     * Part of the canEqual pattern: a subclass that adds state can override this to refuse
     * equality with a plain LiveBroadcastResult, keeping equals symmetric.
     */
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof LiveBroadcastResult;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LiveBroadcastResult)) {
            return false;
        }
        LiveBroadcastResult other = (LiveBroadcastResult) o;
        // The check runs on the other object, not on this one, so a subclass on either side of the
        // comparison gets a chance to veto equality.
        if (!other.canEqual(this)) {
            return false;
        }
        // Equality also requires the inherited fields to match, as judged by BaseResponseBean's
        // own equals.
        if (!super.equals(o)) {
            return false;
        }
        Object this$page = getPage();
        Object other$page = other.getPage();
        // Null-safe comparison: two null pages are equal, a null and a non-null page are not, and
        // otherwise PageBean.equals decides.
        if (this$page != null ? this$page.equals(other$page) : other$page == null) {
            return true;
        }
        return false;
    }

    public PageBean getPage() {
        return this.page;
    }

    @Override
    public int hashCode() {
        // Seeds the hash with the base class hash so inherited fields affect it; a null page adds
        // 43, for example a base hash of 1 with no page gives 1 * 59 + 43 = 102.
        int i = super.hashCode();
        Object $page = getPage();
        return (i * 59) + ($page == null ? 43 : $page.hashCode());
    }

    /**
     * Replacing the page changes equals and hashCode, so an instance must not be mutated while it
     * sits in a hash-based set or map key.
     */
    public void setPage(PageBean page) {
        this.page = page;
    }

    @Override
    public String toString() {
        return "LiveBroadcastResult(page=" + getPage() + ")";
    }

    /**
     * Builds an empty result with a null page, to be filled through setPage.
     */
    public LiveBroadcastResult() {
    }

    @Keep
    public static class PageBean {
        private List<ContentBean> content;
        private boolean first;
        private boolean last;
        private int number;
        private int numberOfElements;
        private PageableBean pageable;
        private int size;
        private SortBeanX sort;
        private int totalElements;
        /**
         * Kept as a String although totalElements is an int, so equals compares it as text and,
         * for example, "3" and "03" are not equal.
         */
        private String totalPages;


        /**
         * Arguments arrive in a different order from the field declarations, with content last;
         * callers must match this signature order, not the field order.
         */
        public PageBean(boolean first, boolean last, int number, int numberOfElements, PageableBean pageable, int size, SortBeanX sort, int totalElements, String totalPages, List<ContentBean> content) {

            this.first = first;
            this.last = last;
            this.number = number;
            this.numberOfElements = numberOfElements;
            this.pageable = pageable;
            this.size = size;
            this.sort = sort;
            this.totalElements = totalElements;
            this.totalPages = totalPages;
            this.content = content;
        }

        protected boolean canEqual(Object other) {
            return other instanceof PageBean;
        }


        /**
         * Compares fields in a fixed order (first, last, number, numberOfElements, pageable, size,
         * sort, totalElements, totalPages, content) and returns false at the first mismatch;
         * primitives use != and objects the null-safe pattern.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof PageBean)) {
                return false;
            }
            PageBean other = (PageBean) o;
            if (!other.canEqual(this)) {
                return false;
            }
            if (isFirst() != other.isFirst()) {
                return false;
            }
            if (isLast() != other.isLast()) {
                return false;
            }
            if (getNumber() != other.getNumber()) {
                return false;
            }
            if (getNumberOfElements() != other.getNumberOfElements()) {
                return false;
            }
            Object this$pageable = getPageable();
            Object other$pageable = other.getPageable();
            // Delegates to PageableBean.equals, which in turn compares its nested SortBean, so a
            // difference anywhere in that subtree makes the pages unequal.
            if (this$pageable != null ? this$pageable.equals(other$pageable) : other$pageable == null) {
                if (getSize() != other.getSize()) {
                    return false;
                }
                Object this$sort = getSort();
                Object other$sort = other.getSort();
                if (this$sort != null ? this$sort.equals(other$sort) : other$sort == null) {
                    if (getTotalElements() != other.getTotalElements()) {
                        return false;
                    }
                    Object this$totalPages = getTotalPages();
                    Object other$totalPages = other.getTotalPages();
                    if (this$totalPages != null ? this$totalPages.equals(other$totalPages) : other$totalPages == null) {
                        Object this$content = getContent();
                        Object other$content = other.getContent();
                        // List.equals compares entries pairwise in order through
                        // ContentBean.equals, so the same entries in a different order, or an
                        // empty list versus null, count as different.
                        if (this$content != null ? this$content.equals(other$content) : other$content == null) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }

        public List<ContentBean> getContent() {
            return this.content;
        }


        public int getNumber() {
            return this.number;
        }


        public int getNumberOfElements() {
            return this.numberOfElements;
        }


        public PageableBean getPageable() {
            return this.pageable;
        }


        public int getSize() {
            return this.size;
        }


        public SortBeanX getSort() {
            return this.sort;
        }

        public int getTotalElements() {
            return this.totalElements;
        }

        public String getTotalPages() {
            return this.totalPages;
        }

        @Override
        public int hashCode() {
            // Booleans contribute 79 for true and 97 for false, seeded with 59; for first true,
            // last false, number 0 and numberOfElements 0: (79 + 59) * 59 = 8142, + 97 = 8239, *
            // 59 = 486101, * 59 = 28679959. Overflow just wraps, which is harmless for a hash.
            int result = (((((((isFirst() ? 79 : 97) + 59) * 59) + (isLast() ? 79 : 97)) * 59) + getNumber()) * 59) + getNumberOfElements();
            Object $pageable = getPageable();
            // A null pageable or sort adds the constant 43 in place of its hash, matching equals
            // treating two nulls as equal.
            int hashCode = (((result * 59) + ($pageable == null ? 43 : $pageable.hashCode())) * 59) + getSize();
            Object $sort = getSort();
            int hashCode2 = (((hashCode * 59) + ($sort == null ? 43 : $sort.hashCode())) * 59) + getTotalElements();
            Object $totalPages = getTotalPages();
            int hashCode3 = (hashCode2 * 59) + ($totalPages == null ? 43 : $totalPages.hashCode());
            Object $content = getContent();
            // List.hashCode mixes element hashes in order, so reordering the entries changes the
            // page hash just as it changes equals.
            return (hashCode3 * 59) + ($content == null ? 43 : $content.hashCode());
        }

        public boolean isFirst() {
            return this.first;
        }


        public boolean isLast() {
            return this.last;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        public void setLast(boolean last) {
            this.last = last;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setNumberOfElements(int numberOfElements) {
            this.numberOfElements = numberOfElements;
        }

        public void setPageable(PageableBean pageable) {
            this.pageable = pageable;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setSort(SortBeanX sort) {
            this.sort = sort;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        public void setTotalPages(String totalPages) {
            this.totalPages = totalPages;
        }

        @Override
        public String toString() {
            // Concatenates the nested toString results as well, so printing a page prints every
            // content entry in full.
            return "LiveBroadcastResult.PageBean(first=" + isFirst() + ", last=" + isLast() + ", number=" + getNumber() + ", numberOfElements=" + getNumberOfElements() + ", pageable=" + getPageable() + ", size=" + getSize() + ", sort=" + getSort() + ", totalElements=" + getTotalElements() + ", totalPages=" + getTotalPages() + ", content=" + getContent() + ")";
        }

        /**
         * Creates a page with false flags, zero counters and null references, to be filled through
         * setters.
         */
        public PageBean() {
        }

        @Keep
        public static class ContentBean {

            private String commentNum;
            private String coverUrl;
            private int heat;
            private String id;
            /**
             * Stored as an int rather than a boolean, and equals compares the exact number, so any
             * two differing values count as different.
             */
            private int isSlowLive;
            private String screenDirection;
            private String shedLogo;
            private String shedName;
            private String title;

            /**
             * The argument order differs from the field declarations; equals, hashCode and
             * toString all follow this constructor order, not the field order.
             */
            public ContentBean(String coverUrl, int heat, String shedName, String title, String id, String shedLogo, int isSlowLive, String commentNum, String screenDirection) {
                this.coverUrl = coverUrl;
                this.heat = heat;
                this.shedName = shedName;
                this.title = title;
                this.id = id;
                this.shedLogo = shedLogo;
                this.isSlowLive = isSlowLive;
                this.commentNum = commentNum;
                this.screenDirection = screenDirection;
            }

            protected boolean canEqual(Object other) {
                return other instanceof ContentBean;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof ContentBean)) {
                    return false;
                }
                ContentBean other = (ContentBean) o;
                if (!other.canEqual(this)) {
                    return false;
                }
                Object this$coverUrl = getCoverUrl();
                Object other$coverUrl = other.getCoverUrl();
                // Fields are checked in constructor order (coverUrl, heat, shedName, title, id,
                // shedLogo, isSlowLive, commentNum, screenDirection), and the nesting returns
                // false as soon as one pair differs.
                if (this$coverUrl != null ? this$coverUrl.equals(other$coverUrl) : other$coverUrl == null) {
                    if (getHeat() != other.getHeat()) {
                        return false;
                    }
                    Object this$shedName = getShedName();
                    Object other$shedName = other.getShedName();
                    if (this$shedName != null ? this$shedName.equals(other$shedName) : other$shedName == null) {
                        Object this$title = getTitle();
                        Object other$title = other.getTitle();
                        if (this$title != null ? this$title.equals(other$title) : other$title == null) {
                            Object this$id = getId();
                            Object other$id = other.getId();
                            if (this$id != null ? this$id.equals(other$id) : other$id == null) {
                                Object this$shedLogo = getShedLogo();
                                Object other$shedLogo = other.getShedLogo();
                                if (this$shedLogo != null ? this$shedLogo.equals(other$shedLogo) : other$shedLogo == null) {
                                    if (getIsSlowLive() != other.getIsSlowLive()) {
                                        return false;
                                    }
                                    Object this$commentNum = getCommentNum();
                                    Object other$commentNum = other.getCommentNum();
                                    if (this$commentNum != null ? this$commentNum.equals(other$commentNum) : other$commentNum == null) {
                                        Object this$screenDirection = getScreenDirection();
                                        Object other$screenDirection = other.getScreenDirection();
                                        if (this$screenDirection != null ? this$screenDirection.equals(other$screenDirection) : other$screenDirection == null) {
                                            return true;
                                        }
                                        return false;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }

            public String getCommentNum() {
                return this.commentNum;
            }

            public String getCoverUrl() {
                return this.coverUrl;
            }

            public int getHeat() {
                return this.heat;
            }

            public String getId() {
                return this.id;
            }

            public int getIsSlowLive() {
                return this.isSlowLive;
            }

            public String getScreenDirection() {
                return this.screenDirection;
            }

            public String getShedLogo() {
                return this.shedLogo;
            }

            public String getShedName() {
                return this.shedName;
            }

            public String getTitle() {
                return this.title;
            }

            public int hashCode() {

                Object $coverUrl = getCoverUrl();
                // For a null coverUrl and heat 5 the running value is (43 + 59) * 59 + 5 = 6023;
                // each following field multiplies by 59 and adds its own hash, or 43 when null.
                int hashCode = (((($coverUrl == null ? 43 : $coverUrl.hashCode()) + 59) * 59) + getHeat());
                Object $shedName = getShedName();
                int hashCode2 = (hashCode * 59) + ($shedName == null ? 43 : $shedName.hashCode());
                Object $title = getTitle();
                int hashCode3 = (hashCode2 * 59) + ($title == null ? 43 : $title.hashCode());
                Object $id = getId();
                int hashCode4 = (hashCode3 * 59) + ($id == null ? 43 : $id.hashCode());
                Object $shedLogo = getShedLogo();
                // Appends the shedLogo hash and then the raw isSlowLive number in one step, so a
                // change in either flag value shifts the result.
                int hashCode5 = ((((hashCode4 * 59) + ($shedLogo == null ? 43 : $shedLogo.hashCode())) * 59) + getIsSlowLive());
                Object $commentNum = getCommentNum();
                int hashCode6 = (hashCode5 * 59) + ($commentNum == null ? 43 : $commentNum.hashCode());
                Object $screenDirection = getScreenDirection();
                return (hashCode6 * 59) + ($screenDirection == null ? 43 : $screenDirection.hashCode());
            }

            public void setCommentNum(String commentNum) {
                this.commentNum = commentNum;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public void setHeat(int heat) {
                this.heat = heat;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsSlowLive(int isSlowLive) {
                this.isSlowLive = isSlowLive;
            }

            public void setScreenDirection(String screenDirection) {
                this.screenDirection = screenDirection;
            }

            public void setShedLogo(String shedLogo) {
                this.shedLogo = shedLogo;
            }

            public void setShedName(String shedName) {
                this.shedName = shedName;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String toString() {
                // Every field is printed through its getter, so null strings show as "null" in the
                // text.
                return "LiveBroadcastResult.PageBean.ContentBean(coverUrl=" + getCoverUrl() + ", heat=" + getHeat() + ", shedName=" + getShedName() + ", title=" + getTitle() + ", id=" + getId() + ", shedLogo=" + getShedLogo() + ", isSlowLive=" + getIsSlowLive() + ", commentNum=" + getCommentNum() + ", screenDirection=" + getScreenDirection() + ")";
            }

            public ContentBean() {
            }

        }

        @Keep
        public static class SortBeanX {
            private boolean sorted;
            /**
             * Set independently of sorted; nothing here keeps the two flags opposite, so both may
             * be true or both false.
             */
            private boolean unsorted;

            public SortBeanX(boolean sorted, boolean unsorted) {
                this.sorted = sorted;
                this.unsorted = unsorted;
            }

            protected boolean canEqual(Object other) {
                return other instanceof SortBeanX;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof SortBeanX)) {
                    return false;
                }
                SortBeanX other = (SortBeanX) o;
                if (!other.canEqual(this)) {
                    return false;
                }
                if (isSorted() != other.isSorted()) {
                    return false;
                }
                if (isUnsorted() != other.isUnsorted()) {
                    return false;
                }
                return true;
            }


            public int hashCode() {
                // Only four results are possible; for sorted true and unsorted false: (79 + 59) *
                // 59 = 8142, + 97 = 8239.
                return ((((isSorted() ? 79 : 97) + 59) * 59) + (isUnsorted() ? 79 : 97));
            }

            public boolean isSorted() {
                return this.sorted;
            }

            public boolean isUnsorted() {
                return this.unsorted;
            }

            public void setSorted(boolean sorted) {
                this.sorted = sorted;
            }

            public void setUnsorted(boolean unsorted) {
                this.unsorted = unsorted;
            }

            public String toString() {
                return "LiveBroadcastResult.PageBean.SortBeanX(sorted=" + isSorted() + ", unsorted=" + isUnsorted() + ")";
            }

            public SortBeanX() {
            }
        }

        @Keep
        public static class PageableBean {

            private int offset;
            private int pageNumber;
            private int pageSize;
            private boolean paged;
            private SortBean sort;
            /**
             * Independent of paged; equals and hashCode treat the two flags as separate values.
             */
            private boolean unpaged;

            public PageableBean(int offset, int pageNumber, int pageSize, boolean paged, SortBean sort, boolean unpaged) {
                this.offset = offset;
                this.pageNumber = pageNumber;
                this.pageSize = pageSize;
                this.paged = paged;
                this.sort = sort;
                this.unpaged = unpaged;
            }

            protected boolean canEqual(Object other) {
                return other instanceof PageableBean;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof PageableBean)) {
                    return false;
                }
                PageableBean other = (PageableBean) o;
                if (!other.canEqual(this)) {
                    return false;
                }
                if (getOffset() != other.getOffset()) {
                    return false;
                }
                if (getPageNumber() != other.getPageNumber()) {
                    return false;
                }
                if (getPageSize() != other.getPageSize()) {
                    return false;
                }
                if (isPaged() != other.isPaged()) {
                    return false;
                }
                Object this$sort = getSort();
                Object other$sort = other.getSort();
                // The sort comparison sits between the paged and unpaged checks, matching the
                // order used in hashCode and toString.
                if (this$sort != null ? this$sort.equals(other$sort) : other$sort == null) {
                    if (isUnpaged() != other.isUnpaged()) {
                        return false;
                    }
                    return true;
                }
                return false;
            }

            public int getOffset() {
                return this.offset;
            }

            public int getPageNumber() {
                return this.pageNumber;
            }

            public int getPageSize() {
                return this.pageSize;
            }

            public SortBean getSort() {
                return this.sort;
            }

            public int hashCode() {

                // With offset 0, pageNumber 0, pageSize 10 and paged true: 59 * 59 = 3481, * 59 =
                // 205379, + 10 = 205389, * 59 = 12117951, + 79 = 12118030, before sort and unpaged
                // are folded in.
                int result = (((((((getOffset() + 59) * 59) + getPageNumber()) * 59) + getPageSize()) * 59) + (isPaged() ? 79 : 97));
                Object $sort = getSort();
                // A null sort adds 43; unpaged then adds 79 or 97 after one more multiply by 59.
                return (((result * 59) + ($sort == null ? 43 : $sort.hashCode())) * 59) + (isUnpaged() ? 79 : 97);
            }

            public boolean isPaged() {
                return this.paged;
            }

            public boolean isUnpaged() {
                return this.unpaged;
            }

            public void setOffset(int offset) {
                this.offset = offset;
            }

            public void setPageNumber(int pageNumber) {
                this.pageNumber = pageNumber;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setPaged(boolean paged) {
                this.paged = paged;
            }

            public void setSort(SortBean sort) {
                this.sort = sort;
            }

            public void setUnpaged(boolean unpaged) {
                this.unpaged = unpaged;
            }

            public String toString() {
                return "LiveBroadcastResult.PageBean.PageableBean(offset=" + getOffset() + ", pageNumber=" + getPageNumber() + ", pageSize=" + getPageSize() + ", paged=" + isPaged() + ", sort=" + getSort() + ", unpaged=" + isUnpaged() + ")";
            }

            public PageableBean() {
            }

            /**
             * The sort flags nested inside the paging request, distinct from the page-level
             * SortBeanX.
             */
            @Keep
            public static class SortBean {
                private boolean sorted;
                private boolean unsorted;

                public SortBean(boolean sorted, boolean unsorted) {
                    this.sorted = sorted;
                    this.unsorted = unsorted;
                }

                protected boolean canEqual(Object other) {
                    return other instanceof SortBean;
                }

                /**
                 * Equal only to another SortBean with the same two flags; the instanceof check
                 * rejects SortBeanX objects.
                 */
                public boolean equals(Object o) {
                    if (o == this) {
                        return true;
                    }
                    if (!(o instanceof SortBean)) {
                        return false;
                    }
                    SortBean other = (SortBean) o;
                    if (!other.canEqual(this)) {
                        return false;
                    }
                    if (isSorted() != other.isSorted()) {
                        return false;
                    }
                    if (isUnsorted() != other.isUnsorted()) {
                        return false;
                    }
                    return true;
                }

                public int hashCode() {
                    // Uses the same formula as SortBeanX.hashCode, so equal flags give equal
                    // hashes across the two classes even though equals still tells them apart.
                    return ((((isSorted() ? 79 : 97) + 59) * 59) + (isUnsorted() ? 79 : 97));
                }

                public boolean isSorted() {
                    return this.sorted;
                }

                public boolean isUnsorted() {
                    return this.unsorted;
                }

                public void setSorted(boolean sorted) {
                    this.sorted = sorted;
                }

                public void setUnsorted(boolean unsorted) {
                    this.unsorted = unsorted;
                }

                public String toString() {
                    return "LiveBroadcastResult.PageBean.PageableBean.SortBean(sorted=" + isSorted() + ", unsorted=" + isUnsorted() + ")";
                }

                /**
                 * Both flags start false until set.
                 */
                public SortBean() {
                }
            }
        }
    }

}
