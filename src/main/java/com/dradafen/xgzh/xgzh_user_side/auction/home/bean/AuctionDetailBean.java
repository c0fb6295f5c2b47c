/*
 * Holds the detail of one auction item as thirteen nullable String fields plus a List<String>
 * named atlas, with getters, setters and value-based equals, hashCode and toString. equals and
 * hashCode walk the same fourteen fields in the same order, ending with auctionSaleId and atlas,
 * so equal instances always hash alike. The atlas list is stored and handed out by reference,
 * never copied. Changes made to that list elsewhere therefore show up here and alter equality and
 * hashing. Prices, rank and ids are text and compare as exact strings, so "50" and "050" differ.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.home.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class AuctionDetailBean {
    private String auctionResult;
    /**
     * Stores whatever List object the caller supplies. null and an empty list are different values
     * here: equals treats them as unequal, and hashCode adds 43 for null but 1 for an empty list.
     */
    private List<String> atlas;
    private String explain;
    private String eye;
    private String feather;
    private String finalPrice;
    private String footNo;
    private String id;
    private String lastId;
    private String nextId;
    private String patPigeonNumber;
    private String rank;
    private String startingPrice;
    private String auctionSaleId;

    /**
     * auctionSaleId takes part in equals and hashCode like every other field, even though it is
     * declared last.
     */
    public String getAuctionSaleId() {
        return this.auctionSaleId;
    }

    public void setAuctionSaleId(String auctionSaleId) {
        this.auctionSaleId = auctionSaleId;
    }

    /**
     * Parameter order differs from declaration order. atlas comes last here although it is
     * declared second, and auctionSaleId sits just before it. The thirteen String parameters are
     * matched by position only, so a misordered call still compiles and fills the wrong fields.
     */
    public AuctionDetailBean(String auctionResult, String explain, String eye,String feather, String finalPrice, String footNo,String id, String lastId, String nextId, String patPigeonNumber, String rank, String startingPrice, String auctionSaleId, List<String> atlas) {
        this.auctionResult = auctionResult;
        this.explain = explain;
        this.eye = eye;
        this.feather = feather;
        this.finalPrice = finalPrice;
        this.footNo = footNo;
        this.id = id;
        this.lastId = lastId;
        this.nextId = nextId;
        this.patPigeonNumber = patPigeonNumber;
        this.rank = rank;
        this.startingPrice = startingPrice;
        this.auctionSaleId = auctionSaleId;
        this.atlas = atlas;
    }

    /**
     * Returns the stored list itself. A caller that adds or removes elements changes this bean's
     * equals and hashCode results without calling a setter.
     */
    public List<String> getAtlas() {
        return this.atlas;
    }

    /**
     * Keeps the given reference as is. Later edits the caller makes to the same list are visible
     * through getAtlas.
     */
    public void setAtlas(List<String> atlas) {
        this.atlas = atlas;
    }

    public String getAuctionResult() {
        return this.auctionResult;
    }

    /**
     * Like every setter here, this changes equality and hashing, so the bean must not be modified
     * while it is a HashMap key or a HashSet member.
     */
    public void setAuctionResult(String auctionResult) {
        this.auctionResult = auctionResult;
    }

    public String getExplain() {
        return this.explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getEye() {
        return this.eye;
    }

    public void setEye(String eye) {
        this.eye = eye;
    }

    public String getFeather() {
        return this.feather;
    }

    public void setFeather(String feather) {
        this.feather = feather;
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

    public String getLastId() {
        return this.lastId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public String getNextId() {
        return this.nextId;
    }

    public void setNextId(String nextId) {
        this.nextId = nextId;
    }

    public String getPatPigeonNumber() {
        return this.patPigeonNumber;
    }

    public void setPatPigeonNumber(String patPigeonNumber) {
        this.patPigeonNumber = patPigeonNumber;
    }

    public String getRank() {
        return this.rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }



    public String getStartingPrice() {
        return this.startingPrice;
    }

    public void setStartingPrice(String startingPrice) {
        this.startingPrice = startingPrice;
    }

    /**
     * Checks all fourteen fields in declaration order and stops at the first mismatch. The
     * thirteen String fields use the same null-aware test, and the list field comes last.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AuctionDetailBean)) {
            return false;
        }
        AuctionDetailBean other = (AuctionDetailBean) o;
        // Lets the other object refuse the comparison. A subclass that overrides canEqual to
        // require its own type stays unequal to a plain instance from both sides.
        if (!other.canEqual(this)) {
            return false;
        }
        String this$auctionResult = getAuctionResult();
        String other$auctionResult = other.getAuctionResult();
        // Two nulls match, and null against non-null fails. Otherwise String.equals decides, which
        // is exact and case-sensitive.
        if (this$auctionResult == null) {
            if (other$auctionResult != null) {
                return false;
            }
        } else if (!this$auctionResult.equals(other$auctionResult)) {
            return false;
        }
        String this$explain = getExplain();
        String other$explain = other.getExplain();
        if (this$explain == null) {
            if (other$explain != null) {
                return false;
            }
        } else if (!this$explain.equals(other$explain)) {
            return false;
        }
        String this$eye = getEye();
        String other$eye = other.getEye();
        if (this$eye == null) {
            if (other$eye != null) {
                return false;
            }
        } else if (!this$eye.equals(other$eye)) {
            return false;
        }
        String this$feather = getFeather();
        String other$feather = other.getFeather();
        if (this$feather == null) {
            if (other$feather != null) {
                return false;
            }
        } else if (!this$feather.equals(other$feather)) {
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
        String this$lastId = getLastId();
        String other$lastId = other.getLastId();
        if (this$lastId == null) {
            if (other$lastId != null) {
                return false;
            }
        } else if (!this$lastId.equals(other$lastId)) {
            return false;
        }
        String this$nextId = getNextId();
        String other$nextId = other.getNextId();
        if (this$nextId == null) {
            if (other$nextId != null) {
                return false;
            }
        } else if (!this$nextId.equals(other$nextId)) {
            return false;
        }
        String this$patPigeonNumber = getPatPigeonNumber();
        String other$patPigeonNumber = other.getPatPigeonNumber();
        if (this$patPigeonNumber == null) {
            if (other$patPigeonNumber != null) {
                return false;
            }
        } else if (!this$patPigeonNumber.equals(other$patPigeonNumber)) {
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
        String this$startingPrice = getStartingPrice();
        String other$startingPrice = other.getStartingPrice();
        if (this$startingPrice == null) {
            if (other$startingPrice != null) {
                return false;
            }
        } else if (!this$startingPrice.equals(other$startingPrice)) {
            return false;
        }
        String this$auctionSaleId = getAuctionSaleId();
        String other$auctionSaleId = other.getAuctionSaleId();
        if (this$auctionSaleId == null) {
            if (other$auctionSaleId != null) {
                return false;
            }
        } else if (!this$auctionSaleId.equals(other$auctionSaleId)) {
            return false;
        }
        // atlas uses List.equals, which requires the same size and equal elements in the same
        // order. A list of [a, b] is therefore unequal to [b, a].
        List<String> this$atlas = getAtlas();
        List<String> other$atlas = other.getAtlas();
        if (this$atlas == null) {
            if (other$atlas != null) {
                return false;
            }
        } else if (!this$atlas.equals(other$atlas)) {
            return false;
        }
        return true;
    }

    /**
     * Accepts this class and any subclass. A subclass that adds fields to equals must narrow this
     * check as well to keep equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AuctionDetailBean;
    }

    /**
     * Starts at 1 and, for each field in equals order, computes result = result * 59 + hash, using
     * 43 for a null field. Example: if auctionResult and explain are both null, the value after
     * them is (59 + 43) * 59 = 6018 before eye is added. int overflow wraps, so large or negative
     * results are normal.
     */
    @Override
    public int hashCode() {
        int result = 1;
        String $auctionResult = getAuctionResult();
        int result2 = result * 59;
        // Null default for the last field, atlas. It is replaced by the list's hash when atlas is
        // non-null.
        int i = 43;
        int hashCode = $auctionResult == null ? 43 : $auctionResult.hashCode();
        String $explain = getExplain();
        int result3 = (result2 + hashCode) * 59;
        int hashCode2 = $explain == null ? 43 : $explain.hashCode();
        String $eye = getEye();
        int result4 = (result3 + hashCode2) * 59;
        int hashCode3 = $eye == null ? 43 : $eye.hashCode();
        String $feather = getFeather();
        int result5 = (result4 + hashCode3) * 59;
        int hashCode4 = $feather == null ? 43 : $feather.hashCode();
        String $finalPrice = getFinalPrice();
        int result6 = (result5 + hashCode4) * 59;
        int hashCode5 = $finalPrice == null ? 43 : $finalPrice.hashCode();
        String $footNo = getFootNo();
        int result7 = (result6 + hashCode5) * 59;
        int hashCode6 = $footNo == null ? 43 : $footNo.hashCode();
        String $id = getId();
        int result8 = (result7 + hashCode6) * 59;
        int hashCode7 = $id == null ? 43 : $id.hashCode();
        String $lastId = getLastId();
        int result9 = (result8 + hashCode7) * 59;
        int hashCode8 = $lastId == null ? 43 : $lastId.hashCode();
        String $nextId = getNextId();
        int result10 = (result9 + hashCode8) * 59;
        int hashCode9 = $nextId == null ? 43 : $nextId.hashCode();
        String $patPigeonNumber = getPatPigeonNumber();
        int result11 = (result10 + hashCode9) * 59;
        int hashCode10 = $patPigeonNumber == null ? 43 : $patPigeonNumber.hashCode();
        String $rank = getRank();
        int result12 = (result11 + hashCode10) * 59;
        int hashCode11 = $rank == null ? 43 : $rank.hashCode();
        String $startingPrice = getStartingPrice();
        int result13 = (result12 + hashCode11) * 59;
        int hashCode12 = $startingPrice == null ? 43 : $startingPrice.hashCode();
        String $auctionSaleId = getAuctionSaleId();
        int result14 = (result13 + hashCode12) * 59;
        int hashCode13 = $auctionSaleId == null ? 43 : $auctionSaleId.hashCode();
        List<String> $atlas = getAtlas();
        int i2 = (result14 + hashCode13) * 59;
        // List.hashCode is built from the elements in order, so reordering the atlas entries
        // changes this bean's hash just as it changes equality.
        if ($atlas != null) {
            i = $atlas.hashCode();
        }
        return i2 + i;
    }

    /**
     * Prints each field through its getter, with nulls shown as the text null. atlas appears in
     * List's own bracketed form, such as [x, y].
     */
    @Override
    public String toString() {
        return "AuctionDetailBean(auctionResult=" + getAuctionResult() + ", explain=" + getExplain() + ", eye=" + getEye() + ", feather=" + getFeather() + ", finalPrice=" + getFinalPrice() + ", footNo=" + getFootNo() + ", id=" + getId() + ", lastId=" + getLastId() + ", nextId=" + getNextId() + ", patPigeonNumber=" + getPatPigeonNumber() + ", rank=" + getRank() + ", startingPrice=" + getStartingPrice() + ", auctionSaleId=" + getAuctionSaleId() + ", atlas=" + getAtlas() + ")";
    }

    /**
     * Leaves every field, including atlas, null. Two such instances compare equal and share one
     * hash code.
     */
    public AuctionDetailBean() {
    }
}
