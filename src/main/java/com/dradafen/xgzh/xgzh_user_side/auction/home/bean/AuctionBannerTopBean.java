/*
 * Holds one banner entry as twelve nullable String fields, each with a getter and setter, and
 * compares instances by value through equals, hashCode and toString. Every value is kept as text,
 * including the amounts and counts, so equality compares exact strings: "100" and "100.00" are
 * different. equals and hashCode read the same twelve fields through the getters in the same
 * order, so two instances that compare equal always produce the same hash. Nothing is validated,
 * and any field may be null after the no-argument constructor or a setter call.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.home.bean;

import androidx.annotation.Keep;

@Keep
public class AuctionBannerTopBean {
    private String auctionAmount;
    private String auctionPlace;
    private String coverUrl;
    private String id;
    private String name;
    private String partakePatPigeonNum;
    private String shedId;
    private String shedLogo;
    private String shedName;
    private String status;
    private String takenNum;

    /**
     * Arguments follow field order with screenDirection added last. Because all twelve are
     * Strings, swapping two of them still compiles and quietly stores values in the wrong fields.
     * Nulls are stored as given.
     */
    public AuctionBannerTopBean(String auctionAmount, String auctionPlace, String coverUrl, String id, String name, String partakePatPigeonNum, String shedId, String shedLogo, String shedName, String status, String takenNum, String screenDirection) {
        this.auctionAmount = auctionAmount;
        this.auctionPlace = auctionPlace;
        this.coverUrl = coverUrl;
        this.id = id;
        this.name = name;
        this.partakePatPigeonNum = partakePatPigeonNum;
        this.shedId = shedId;
        this.shedLogo = shedLogo;
        this.shedName = shedName;
        this.status = status;
        this.takenNum = takenNum;
        this.screenDirection = screenDirection;
    }

    /**
     * Its place below the constructor has no effect on the value. Field initializers run before
     * the constructor body, and this field has none, so the value the constructor assigns stands.
     */
    private String screenDirection;

    public String getScreenDirection() {
        return screenDirection;
    }

    /**
     * Every setter changes what equals and hashCode return. An instance must not be changed while
     * it sits in a HashSet or serves as a HashMap key, or lookups will no longer find it.
     */
    public void setScreenDirection(String screenDirection) {
        this.screenDirection = screenDirection;
    }

    public String getAuctionAmount() {
        return auctionAmount;
    }

    public void setAuctionAmount(String auctionAmount) {
        this.auctionAmount = auctionAmount;
    }

    public String getAuctionPlace() {
        return auctionPlace;
    }

    public void setAuctionPlace(String auctionPlace) {
        this.auctionPlace = auctionPlace;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPartakePatPigeonNum() {
        return partakePatPigeonNum;
    }

    public void setPartakePatPigeonNum(String partakePatPigeonNum) {
        this.partakePatPigeonNum = partakePatPigeonNum;
    }

    public String getShedId() {
        return shedId;
    }

    public void setShedId(String shedId) {
        this.shedId = shedId;
    }

    public String getShedLogo() {
        return shedLogo;
    }

    public void setShedLogo(String shedLogo) {
        this.shedLogo = shedLogo;
    }

    public String getShedName() {
        return shedName;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTakenNum() {
        return takenNum;
    }

    public void setTakenNum(String takenNum) {
        this.takenNum = takenNum;
    }

    /**
     * Checks the fields one by one in declaration order and returns false at the first mismatch.
     * It returns true only when all twelve match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AuctionBannerTopBean)) {
            return false;
        }
        AuctionBannerTopBean other = (AuctionBannerTopBean) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type will then refuse a plain instance, so a.equals(b) and b.equals(a)
        // give the same answer.
        if (!other.canEqual(this)) {
            return false;
        }
        String this$auctionAmount = getAuctionAmount();
        String other$auctionAmount = other.getAuctionAmount();
        // The same null-aware test is repeated for every field. Two nulls pass, and null against
        // non-null fails. Otherwise String.equals decides, and it is case- and
        // whitespace-sensitive, so "Open" and "open " do not match.
        if (this$auctionAmount == null) {
            if (other$auctionAmount != null) {
                return false;
            }
        } else if (!this$auctionAmount.equals(other$auctionAmount)) {
            return false;
        }
        String this$auctionPlace = getAuctionPlace();
        String other$auctionPlace = other.getAuctionPlace();
        if (this$auctionPlace == null) {
            if (other$auctionPlace != null) {
                return false;
            }
        } else if (!this$auctionPlace.equals(other$auctionPlace)) {
            return false;
        }
        String this$coverUrl = getCoverUrl();
        String other$coverUrl = other.getCoverUrl();
        if (this$coverUrl == null) {
            if (other$coverUrl != null) {
                return false;
            }
        } else if (!this$coverUrl.equals(other$coverUrl)) {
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
        String this$name = getName();
        String other$name = other.getName();
        if (this$name == null) {
            if (other$name != null) {
                return false;
            }
        } else if (!this$name.equals(other$name)) {
            return false;
        }
        String this$partakePatPigeonNum = getPartakePatPigeonNum();
        String other$partakePatPigeonNum = other.getPartakePatPigeonNum();
        if (this$partakePatPigeonNum == null) {
            if (other$partakePatPigeonNum != null) {
                return false;
            }
        } else if (!this$partakePatPigeonNum.equals(other$partakePatPigeonNum)) {
            return false;
        }
        String this$shedId = getShedId();
        String other$shedId = other.getShedId();
        if (this$shedId == null) {
            if (other$shedId != null) {
                return false;
            }
        } else if (!this$shedId.equals(other$shedId)) {
            return false;
        }
        String this$shedLogo = getShedLogo();
        String other$shedLogo = other.getShedLogo();
        if (this$shedLogo == null) {
            if (other$shedLogo != null) {
                return false;
            }
        } else if (!this$shedLogo.equals(other$shedLogo)) {
            return false;
        }
        String this$shedName = getShedName();
        String other$shedName = other.getShedName();
        if (this$shedName == null) {
            if (other$shedName != null) {
                return false;
            }
        } else if (!this$shedName.equals(other$shedName)) {
            return false;
        }
        String this$status = getStatus();
        String other$status = other.getStatus();
        if (this$status == null) {
            if (other$status != null) {
                return false;
            }
        } else if (!this$status.equals(other$status)) {
            return false;
        }
        String this$takenNum = getTakenNum();
        String other$takenNum = other.getTakenNum();
        if (this$takenNum == null) {
            if (other$takenNum != null) {
                return false;
            }
        } else if (!this$takenNum.equals(other$takenNum)) {
            return false;
        }
        // screenDirection is part of equality, so two banners that differ only in this field are
        // unequal.
        String this$screenDirection = getScreenDirection();
        String other$screenDirection = other.getScreenDirection();
        if (this$screenDirection == null) {
            if (other$screenDirection != null) {
                return false;
            }
        } else if (!this$screenDirection.equals(other$screenDirection)) {
            return false;
        }
        return true;
    }

    /**
     * Accepts this class and any subclass. A subclass that adds fields to equals needs to narrow
     * this check in the same way for the symmetry in equals to hold.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AuctionBannerTopBean;
    }

    /**
     * Folds each field into an accumulator that starts at 1, using result = result * 59 +
     * fieldHash, with 43 standing in for a null field. Fields are taken in the same order equals
     * checks them. For example, if auctionAmount and auctionPlace are both null, the accumulator
     * goes from 1 to 59, then to (59 + 43) * 59 = 6018, before the coverUrl hash is added. int
     * overflow wraps silently, so the result can be negative.
     */
    @Override
    public int hashCode() {
        int result = 1;
        String $auctionAmount = getAuctionAmount();
        int result2 = result * 59;
        // i holds the null default of 43 only for the last field, screenDirection. It is replaced
        // by that field's hash when the field is non-null and is added after the final multiply.
        int i = 43;
        int hashCode = $auctionAmount == null ? 43 : $auctionAmount.hashCode();
        String $auctionPlace = getAuctionPlace();
        int result3 = (result2 + hashCode) * 59;
        int hashCode2 = $auctionPlace == null ? 43 : $auctionPlace.hashCode();
        String $coverUrl = getCoverUrl();
        int result4 = (result3 + hashCode2) * 59;
        int hashCode3 = $coverUrl == null ? 43 : $coverUrl.hashCode();
        String $id = getId();
        int result5 = (result4 + hashCode3) * 59;
        int hashCode4 = $id == null ? 43 : $id.hashCode();
        String $name = getName();
        int result6 = (result5 + hashCode4) * 59;
        int hashCode5 = $name == null ? 43 : $name.hashCode();
        String $partakePatPigeonNum = getPartakePatPigeonNum();
        int result7 = (result6 + hashCode5) * 59;
        int hashCode6 = $partakePatPigeonNum == null ? 43 : $partakePatPigeonNum.hashCode();
        String $shedId = getShedId();
        int result8 = (result7 + hashCode6) * 59;
        int hashCode7 = $shedId == null ? 43 : $shedId.hashCode();
        String $shedLogo = getShedLogo();
        int result9 = (result8 + hashCode7) * 59;
        int hashCode8 = $shedLogo == null ? 43 : $shedLogo.hashCode();
        String $shedName = getShedName();
        int result10 = (result9 + hashCode8) * 59;
        int hashCode9 = $shedName == null ? 43 : $shedName.hashCode();
        String $status = getStatus();
        int result11 = (result10 + hashCode9) * 59;
        int hashCode10 = $status == null ? 43 : $status.hashCode();
        String $takenNum = getTakenNum();
        int result12 = (result11 + hashCode10) * 59;
        int hashCode11 = $takenNum == null ? 43 : $takenNum.hashCode();
        String $screenDirection = getScreenDirection();
        int i2 = (result12 + hashCode11) * 59;
        if ($screenDirection != null) {
            i = $screenDirection.hashCode();
        }
        return i2 + i;
    }

    /**
     * Prints every field through its getter. A null field prints as the text null, so the output
     * cannot tell a null apart from the string "null".
     */
    @Override
    public String toString() {
        return "AuctionBannerTopBean(auctionAmount=" + getAuctionAmount() + ", auctionPlace=" + getAuctionPlace() + ", coverUrl=" + getCoverUrl() + ", id=" + getId() + ", name=" + getName() + ", partakePatPigeonNum=" + getPartakePatPigeonNum() + ", shedId=" + getShedId() + ", shedLogo=" + getShedLogo() + ", shedName=" + getShedName() + ", status=" + getStatus() + ", takenNum=" + getTakenNum() + ", screenDirection=" + getScreenDirection() + ")";
    }

    /**
     * Leaves all twelve fields null for later setter calls. Two instances built this way are equal
     * and share one hash code.
     */
    public AuctionBannerTopBean() {
    }
}
