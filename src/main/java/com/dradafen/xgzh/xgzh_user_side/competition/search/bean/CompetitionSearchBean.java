/*
 * Serializable value object for one competition search result, as listed by the search adapter. It
 * holds the logo, the name, the round id and name, and a numeric status. Equality and hashing
 * cover all five fields, so two results are equal only when every field matches, and nulls count
 * as equal to each other.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.search.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CompetitionSearchBean implements Serializable {
    private String logo;
    private String name;
    private String roundId;
    private String roundName;
    /**
     * Read by CompetitionSearchAdapter, which renders 1, 2 and 3 as not started, in progress and
     * ended.
     */
    private int status;

    public CompetitionSearchBean() {
    }

    public CompetitionSearchBean(String logo, String name, String roundId, String roundName, int status) {
        this.logo = logo;
        this.name = name;
        this.roundId = roundId;
        this.roundName = roundName;
        this.status = status;
    }

    public String getLogo() {
        return this.logo;
    }

    public String getName() {
        return this.name;
    }

    public String getRoundId() {
        return this.roundId;
    }

    public String getRoundName() {
        return this.roundName;
    }

    public int getStatus() {
        return this.status;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    public void setRoundName(String roundName) {
        this.roundName = roundName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CompetitionSearchBean)) return false;
        final CompetitionSearchBean other = (CompetitionSearchBean) o;
        // canEqual is checked on the other object so equality stays symmetric if a subclass
        // narrows what it accepts.
        if (!other.canEqual(this)) return false;
        final Object this$logo = this.getLogo();
        final Object other$logo = other.getLogo();
        if (this$logo == null ? other$logo != null : !this$logo.equals(other$logo)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$roundId = this.getRoundId();
        final Object other$roundId = other.getRoundId();
        if (this$roundId == null ? other$roundId != null : !this$roundId.equals(other$roundId)) return false;
        final Object this$roundName = this.getRoundName();
        final Object other$roundName = other.getRoundName();
        if (this$roundName == null ? other$roundName != null : !this$roundName.equals(other$roundName)) return false;
        // The int status is compared with != because it is a primitive, unlike the four string
        // fields.
        if (this.getStatus() != other.getStatus()) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof CompetitionSearchBean;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result*59 plus the field's hash, with 43 used for a null field.
        // With every string null and status 0 the steps give 102, 6061, 357642 and 21100921, and
        // then 1244954339. Products past the int range wrap silently.
        final int PRIME = 59;
        int result = 1;
        final Object $logo = this.getLogo();
        result = result * PRIME + ($logo == null ? 43 : $logo.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $roundId = this.getRoundId();
        result = result * PRIME + ($roundId == null ? 43 : $roundId.hashCode());
        final Object $roundName = this.getRoundName();
        result = result * PRIME + ($roundName == null ? 43 : $roundName.hashCode());
        result = result * PRIME + this.getStatus();
        return result;
    }

    @Override
    public String toString() {
        return "CompetitionSearchBean(logo=" + this.getLogo() + ", name=" + this.getName() + ", roundId=" + this.getRoundId() + ", roundName=" + this.getRoundName() + ", status=" + this.getStatus() + ")";
    }
}
