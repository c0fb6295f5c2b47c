/*
 * Holds nine nullable String values with a getter and setter for each, and compares instances by
 * value through equals, hashCode and toString. equals and hashCode read the same nine fields in
 * declaration order, so equal instances always hash alike. Prices, rank and absTime are plain text
 * that is never parsed here, so any format is passed through. Equality is an exact string match.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.home.bean;

import androidx.annotation.Keep;

@Keep
public class AuctionPopularLotsBean {
    private String absTime;
    private String auctionResult;
    private String finalPrice;
    private String footNo;
    private String id;
    private String image;
    private String rank;
    private String specialStatus;
    private String startingPrice;

    /**
     * Arguments follow field declaration order exactly. All nine are Strings, so two swapped
     * arguments compile without complaint and land in the wrong fields.
     */
    public AuctionPopularLotsBean(String absTime, String auctionResult, String finalPrice, String footNo, String id, String image, String rank, String specialStatus, String startingPrice) {
        this.absTime = absTime;
        this.auctionResult = auctionResult;
        this.finalPrice = finalPrice;
        this.footNo = footNo;
        this.id = id;
        this.image = image;
        this.rank = rank;
        this.specialStatus = specialStatus;
        this.startingPrice = startingPrice;
    }

    public String getAbsTime() {
        return this.absTime;
    }

    /**
     * Every setter changes the equals and hashCode results, so an instance must not be changed
     * while it is stored in a HashSet or used as a HashMap key.
     */
    public void setAbsTime(String absTime) {
        this.absTime = absTime;
    }

    public String getAuctionResult() {
        return this.auctionResult;
    }

    public void setAuctionResult(String auctionResult) {
        this.auctionResult = auctionResult;
    }

    public String getFinalPrice() {
        return this.finalPrice;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public String getFootNo() {
        return this.footNo;
    }

    public void setFootNo(String footNo) {
        this.footNo = footNo;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getRank() {
        return this.rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getSpecialStatus() {
        return this.specialStatus;
    }

    public void setSpecialStatus(String specialStatus) {
        this.specialStatus = specialStatus;
    }

    public String getStartingPrice() {
        return this.startingPrice;
    }

    public void setStartingPrice(String startingPrice) {
        this.startingPrice = startingPrice;
    }

    /**
     * Compares the nine fields in declaration order and returns false at the first difference.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AuctionPopularLotsBean)) {
            return false;
        }
        AuctionPopularLotsBean other = (AuctionPopularLotsBean) o;
        // Gives the other object a veto. A subclass whose canEqual requires its own type stays
        // unequal to a plain instance in both directions.
        if (!other.canEqual(this)) {
            return false;
        }
        String this$absTime = getAbsTime();
        String other$absTime = other.getAbsTime();
        // Null-aware match used for every field: two nulls pass, and one null fails. Otherwise
        // String.equals decides, which is case-sensitive.
        if (this$absTime == null) {
            if (other$absTime != null) {
                return false;
            }
        } else if (!this$absTime.equals(other$absTime)) {
            return false;
        }
        String this$auctionResult = getAuctionResult();
        String other$auctionResult = other.getAuctionResult();
        if (this$auctionResult == null) {
            if (other$auctionResult != null) {
                return false;
            }
        } else if (!this$auctionResult.equals(other$auctionResult)) {
            return false;
        }
        String this$finalPrice = getFinalPrice();
        String other$finalPrice = other.getFinalPrice();
        if (this$finalPrice == null) {
            if (other$finalPrice != null) {
                return false;
            }
        } else if (!this$finalPrice.equals(other$finalPrice)) {
            return false;
        }
        String this$footNo = getFootNo();
        String other$footNo = other.getFootNo();
        if (this$footNo == null) {
            if (other$footNo != null) {
                return false;
            }
        } else if (!this$footNo.equals(other$footNo)) {
            return false;
        }
        String this$id = getId();
        String other$id = other.getId();
        if (this$id == null) {
            if (other$id != null) {
                return false;
            }
        } else if (!this$id.equals(other$id)) {
            return false;
        }
        String this$image = getImage();
        String other$image = other.getImage();
        if (this$image == null) {
            if (other$image != null) {
                return false;
            }
        } else if (!this$image.equals(other$image)) {
            return false;
        }
        String this$rank = getRank();
        String other$rank = other.getRank();
        if (this$rank == null) {
            if (other$rank != null) {
                return false;
            }
        } else if (!this$rank.equals(other$rank)) {
            return false;
        }
        String this$specialStatus = getSpecialStatus();
        String other$specialStatus = other.getSpecialStatus();
        if (this$specialStatus == null) {
            if (other$specialStatus != null) {
                return false;
            }
        } else if (!this$specialStatus.equals(other$specialStatus)) {
            return false;
        }
        String this$startingPrice = getStartingPrice();
        String other$startingPrice = other.getStartingPrice();
        if (this$startingPrice == null) {
            if (other$startingPrice != null) {
                return false;
            }
        } else if (!this$startingPrice.equals(other$startingPrice)) {
            return false;
        }
        return true;
    }

    /**
     * True for this class and any subclass. A subclass that widens equals needs to narrow this
     * check as well.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AuctionPopularLotsBean;
    }

    /**
     * Accumulates result = result * 59 + fieldHash from a start of 1, with 43 for a null field, in
     * equals order. Example: with absTime and auctionResult both null, the value after those two
     * is ((59 + 43) * 59 + 43) * 59 = 357599 before finalPrice is added. int overflow wraps
     * silently.
     */
    @Override
    public int hashCode() {
        int result = 1;
        String $absTime = getAbsTime();
        int result2 = result * 59;
        // 43 serves as the null default for startingPrice, the last field, and is swapped for its
        // hash when startingPrice is non-null.
        int i = 43;
        int hashCode = $absTime == null ? 43 : $absTime.hashCode();
        String $auctionResult = getAuctionResult();
        int result3 = (result2 + hashCode) * 59;
        int hashCode2 = $auctionResult == null ? 43 : $auctionResult.hashCode();
        String $finalPrice = getFinalPrice();
        int result4 = (result3 + hashCode2) * 59;
        int hashCode3 = $finalPrice == null ? 43 : $finalPrice.hashCode();
        String $footNo = getFootNo();
        int result5 = (result4 + hashCode3) * 59;
        int hashCode4 = $footNo == null ? 43 : $footNo.hashCode();
        String $id = getId();
        int result6 = (result5 + hashCode4) * 59;
        int hashCode5 = $id == null ? 43 : $id.hashCode();
        String $image = getImage();
        int result7 = (result6 + hashCode5) * 59;
        int hashCode6 = $image == null ? 43 : $image.hashCode();
        String $rank = getRank();
        int result8 = (result7 + hashCode6) * 59;
        int hashCode7 = $rank == null ? 43 : $rank.hashCode();
        String $specialStatus = getSpecialStatus();
        int result9 = (result8 + hashCode7) * 59;
        int hashCode8 = $specialStatus == null ? 43 : $specialStatus.hashCode();
        String $startingPrice = getStartingPrice();
        int i2 = (result9 + hashCode8) * 59;
        if ($startingPrice != null) {
            i = $startingPrice.hashCode();
        }
        return i2 + i;
    }

    @Override
    public String toString() {
        // Prints all nine fields through their getters. A null shows as the text null,
        // indistinguishable from the string "null".
        return "AuctionPopularLotsBean(absTime=" + getAbsTime() + ", auctionResult=" + getAuctionResult() + ", finalPrice=" + getFinalPrice() + ", footNo=" + getFootNo() + ", id=" + getId() + ", image=" + getImage() + ", rank=" + getRank() + ", specialStatus=" + getSpecialStatus() + ", startingPrice=" + getStartingPrice() + ")";
    }

    /**
     * Leaves all nine fields null. Two instances built this way are equal and have the same hash
     * code.
     */
    public AuctionPopularLotsBean() {
    }
}
