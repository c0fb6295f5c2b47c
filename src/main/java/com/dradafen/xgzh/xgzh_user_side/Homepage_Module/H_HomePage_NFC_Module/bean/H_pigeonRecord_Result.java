/*
 * Holds a response made of a msg string, a code string and a list of ResultBean records. Each
 * ResultBean has ten string fields and a list of ScoreListBean entries, and each entry has five
 * string fields. All three classes compare and hash by value over every field. The two nested
 * classes also implement Parcelable: ResultBean writes its strings and then its list,
 * Parcel.writeList writes each ScoreListBean through that class's own writeToParcel, and reading
 * repeats the same order through the CREATOR fields. Every field is mutable and stays null until a
 * constructor or setter assigns it.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_NFC_Module.bean;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class H_pigeonRecord_Result
{
    private String msg;

    private String code;

    /**
     * May be null; equals, hashCode and toString all accept a null list without throwing.
     */
    private List<ResultBean> result;

    /**
     * Called on the other object from inside equals, so a subclass that overrides this to reject
     * the base type makes the comparison fail from both sides and keeps equals symmetric.
     */
    protected boolean canEqual(final Object other)
    {
        return other instanceof H_pigeonRecord_Result;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (o == this) { return true; }
        if (!(o instanceof H_pigeonRecord_Result)) { return false; }
        final H_pigeonRecord_Result other = (H_pigeonRecord_Result) o;
        // The argument is asked, not this object, so a subclass instance can refuse to equal a
        // plain H_pigeonRecord_Result even though the instanceof check above passed.
        if (!other.canEqual(this)) { return false; }
        final Object this$msg = this.getMsg();
        final Object other$msg = other.getMsg();
        // Null-safe comparison: two nulls match, a null and a non-null do not, and otherwise
        // String.equals decides, so "0" and "00" count as different codes.
        if (this$msg == null ? other$msg != null : !this$msg.equals(other$msg)) { return false; }
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) { return false; }
        final Object this$result = this.getResult();
        final Object other$result = other.getResult();
        // List.equals walks both lists in order using ResultBean.equals, so the same records in a
        // different order make the responses unequal.
        if (this$result == null ? other$result != null : !this$result.equals(other$result)) { return false; }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Starts at 1 and folds in each field as result * 59 + fieldHash, using 43 for a null
        // field. With all three fields null: 1*59+43=102, 102*59+43=6061, 6061*59+43=357642. The
        // fields match those in equals, so equal objects hash alike. Int overflow wraps silently,
        // and a new field must be added here and in equals together.
        final int PRIME = 59;
        int result = 1;
        final Object $msg = this.getMsg();
        result = result * PRIME + ($msg == null ? 43 : $msg.hashCode());
        final Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $result = this.getResult();
        result = result * PRIME + ($result == null ? 43 : $result.hashCode());
        return result;
    }

    public void setCode(final String code)
    {
        this.code = code;
    }

    public void setMsg(final String msg)
    {
        this.msg = msg;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later edits to that list change this
     * object's equals and hashCode results.
     */
    public void setResult(final List<ResultBean> result)
    {
        this.result = result;
    }

    @Override
    public String toString()
    {
        // Nested records are printed through List.toString and each ResultBean.toString; a null
        // list prints as "null".
        return "H_pigeonRecord_Result(msg=" + this.getMsg() + ", code=" + this.getCode() + ", result=" + this
                .getResult() + ")";
    }

    /**
     * Stores each argument as given, including the list reference, with no null checks.
     */
    public H_pigeonRecord_Result(final String msg, final String code, final List<ResultBean> result)
    {
        super();
        this.msg = msg;
        this.code = code;
        this.result = result;
    }

    /**
     * Leaves msg, code and result all null until the setters run.
     */
    public H_pigeonRecord_Result()
    {
        super();
    }

    public String getMsg()
    {
        return this.msg;
    }

    public String getCode()
    {
        return this.code;
    }

    public List<ResultBean> getResult()
    {
        return this.result;
    }

    /**
     * One record with ten string fields and its score list. Unlike the outer class it implements
     * Parcelable, so a record can travel on its own in an Intent or Bundle.
     */
    @Keep
    public static class ResultBean implements android.os.Parcelable
    {
        private String age;

        private String blood;

        private String eye;

        private String feather;

        private String footNo;

        private String gender;

        private String imageUrl;

        private String name;

        private String shedName;

        private String petName;

        /**
         * Null unless set by a constructor or setter; a bean rebuilt from a Parcel always holds a
         * non-null ArrayList here.
         */
        private List<ScoreListBean> scoreList;

        protected boolean canEqual(final Object other)
        {
            return other instanceof ResultBean;
        }

        @Override
        public boolean equals(final Object o)
        {
            if (o == this) { return true; }
            if (!(o instanceof ResultBean)) { return false; }
            final ResultBean other = (ResultBean) o;
            // Same two-sided canEqual check as the outer class, so a subclass can refuse equality
            // with a plain ResultBean.
            if (!other.canEqual(this)) { return false; }
            final Object this$age = this.getAge();
            final Object other$age = other.getAge();
            if (this$age == null ? other$age != null : !this$age.equals(other$age)) { return false; }
            final Object this$blood = this.getBlood();
            final Object other$blood = other.getBlood();
            if (this$blood == null ? other$blood != null : !this$blood.equals(other$blood)) { return false; }
            final Object this$eye = this.getEye();
            final Object other$eye = other.getEye();
            if (this$eye == null ? other$eye != null : !this$eye.equals(other$eye)) { return false; }
            final Object this$feather = this.getFeather();
            final Object other$feather = other.getFeather();
            if (this$feather == null ? other$feather != null : !this$feather.equals(other$feather)) { return false; }
            final Object this$footNo = this.getFootNo();
            final Object other$footNo = other.getFootNo();
            if (this$footNo == null ? other$footNo != null : !this$footNo.equals(other$footNo)) { return false; }
            final Object this$gender = this.getGender();
            final Object other$gender = other.getGender();
            if (this$gender == null ? other$gender != null : !this$gender.equals(other$gender)) { return false; }
            final Object this$imageUrl = this.getImageUrl();
            final Object other$imageUrl = other.getImageUrl();
            if (this$imageUrl == null ? other$imageUrl != null : !this$imageUrl.equals(other$imageUrl)) { return false; }
            final Object this$name = this.getName();
            final Object other$name = other.getName();
            if (this$name == null ? other$name != null : !this$name.equals(other$name)) { return false; }
            final Object this$shedName = this.getShedName();
            final Object other$shedName = other.getShedName();
            if (this$shedName == null ? other$shedName != null : !this$shedName.equals(other$shedName)) { return false; }
            final Object this$petName = this.getPetName();
            final Object other$petName = other.getPetName();
            if (this$petName == null ? other$petName != null : !this$petName.equals(other$petName)) { return false; }
            final Object this$scoreList = this.getScoreList();
            final Object other$scoreList = other.getScoreList();
            // The score lists are compared element by element in order through
            // ScoreListBean.equals.
            if (this$scoreList == null ? other$scoreList != null : !this$scoreList.equals(other$scoreList)) { return false; }
            return true;
        }

        @Override
        public int hashCode()
        {
            // Same 59/43 folding as the outer class, applied to all eleven fields in the same
            // order as equals. Changing the order of these steps changes every hash value, and a
            // field left out here but kept in equals would still give equal objects equal hashes,
            // only with more collisions.
            final int PRIME = 59;
            int result = 1;
            final Object $age = this.getAge();
            result = result * PRIME + ($age == null ? 43 : $age.hashCode());
            final Object $blood = this.getBlood();
            result = result * PRIME + ($blood == null ? 43 : $blood.hashCode());
            final Object $eye = this.getEye();
            result = result * PRIME + ($eye == null ? 43 : $eye.hashCode());
            final Object $feather = this.getFeather();
            result = result * PRIME + ($feather == null ? 43 : $feather.hashCode());
            final Object $footNo = this.getFootNo();
            result = result * PRIME + ($footNo == null ? 43 : $footNo.hashCode());
            final Object $gender = this.getGender();
            result = result * PRIME + ($gender == null ? 43 : $gender.hashCode());
            final Object $imageUrl = this.getImageUrl();
            result = result * PRIME + ($imageUrl == null ? 43 : $imageUrl.hashCode());
            final Object $name = this.getName();
            result = result * PRIME + ($name == null ? 43 : $name.hashCode());
            final Object $shedName = this.getShedName();
            result = result * PRIME + ($shedName == null ? 43 : $shedName.hashCode());
            final Object $petName = this.getPetName();
            result = result * PRIME + ($petName == null ? 43 : $petName.hashCode());
            final Object $scoreList = this.getScoreList();
            result = result * PRIME + ($scoreList == null ? 43 : $scoreList.hashCode());
            return result;
        }

        public void setAge(final String age)
        {
            this.age = age;
        }

        public void setBlood(final String blood)
        {
            this.blood = blood;
        }

        public void setEye(final String eye)
        {
            this.eye = eye;
        }

        public void setFeather(final String feather)
        {
            this.feather = feather;
        }

        public void setFootNo(final String footNo)
        {
            this.footNo = footNo;
        }

        public void setGender(final String gender)
        {
            this.gender = gender;
        }

        public void setImageUrl(final String imageUrl)
        {
            this.imageUrl = imageUrl;
        }

        public void setName(final String name)
        {
            this.name = name;
        }

        public void setPetName(final String petName)
        {
            this.petName = petName;
        }

        public void setScoreList(final List<ScoreListBean> scoreList)
        {
            this.scoreList = scoreList;
        }

        public void setShedName(final String shedName)
        {
            this.shedName = shedName;
        }

        @Override
        public String toString()
        {
            // Each score entry is printed through ScoreListBean.toString via List.toString.
            return "H_pigeonRecord_Result.ResultBean(age=" + this.getAge() + ", blood=" + this.getBlood() + ", eye=" + this
                    .getEye() + ", feather=" + this.getFeather() + ", footNo=" + this.getFootNo() + ", gender=" + this
                    .getGender() + ", imageUrl=" + this.getImageUrl() + ", name=" + this.getName() + ", shedName=" + this
                    .getShedName() + ", petName=" + this.getPetName() + ", scoreList=" + this.getScoreList() + ")";
        }

        /**
         * Parameters follow field declaration order, which puts shedName before petName. Every
         * parameter but the last is a String, so passing two of them in swapped positions still
         * compiles and silently fills the wrong fields.
         */
        public ResultBean(final String age, final String blood, final String eye, final String feather, final String footNo, final String gender, final String imageUrl, final String name, final String shedName, final String petName, final List<ScoreListBean> scoreList)
        {
            super();
            this.age = age;
            this.blood = blood;
            this.eye = eye;
            this.feather = feather;
            this.footNo = footNo;
            this.gender = gender;
            this.imageUrl = imageUrl;
            this.name = name;
            this.shedName = shedName;
            this.petName = petName;
            this.scoreList = scoreList;
        }

        /**
         * Leaves all eleven fields null, including scoreList.
         */
        public ResultBean()
        {
            super();
        }

        public String getAge()
        {
            return this.age;
        }

        public String getBlood()
        {
            return this.blood;
        }

        public String getEye()
        {
            return this.eye;
        }

        public String getFeather()
        {
            return this.feather;
        }

        public String getFootNo()
        {
            return this.footNo;
        }

        public String getGender()
        {
            return this.gender;
        }

        public String getImageUrl()
        {
            return this.imageUrl;
        }

        public String getName()
        {
            return this.name;
        }

        public String getShedName()
        {
            return this.shedName;
        }

        public String getPetName()
        {
            return this.petName;
        }

        public List<ScoreListBean> getScoreList()
        {
            return this.scoreList;
        }

        @Override
        public int describeContents()
        {
            // No file descriptors are written into the Parcel, so no CONTENTS_FILE_DESCRIPTOR flag
            // is reported.
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags)
        {
            // This write order is the wire format. The Parcel constructor below must read the same
            // ten strings in exactly this order, and because they are all strings, a swapped pair
            // would load without error into the wrong fields.
            dest.writeString(this.age);
            dest.writeString(this.blood);
            dest.writeString(this.eye);
            dest.writeString(this.feather);
            dest.writeString(this.footNo);
            dest.writeString(this.gender);
            dest.writeString(this.imageUrl);
            dest.writeString(this.name);
            dest.writeString(this.shedName);
            dest.writeString(this.petName);
            // writeList writes the element count and then each element with its class name, so
            // every ScoreListBean is rebuilt later through its own CREATOR. A null list is written
            // with a count of -1.
            dest.writeList(this.scoreList);
        }

        /**
         * Used by CREATOR; it reads values back in the order writeToParcel wrote them.
         */
        protected ResultBean(final Parcel in)
        {
            this.age = in.readString();
            this.blood = in.readString();
            this.eye = in.readString();
            this.feather = in.readString();
            this.footNo = in.readString();
            this.gender = in.readString();
            this.imageUrl = in.readString();
            this.name = in.readString();
            this.shedName = in.readString();
            this.petName = in.readString();
            // A fresh list is created first because readList adds into an existing list rather
            // than returning one, and this also leaves the field non-null after unparceling.
            this.scoreList = new ArrayList<ScoreListBean>();
            // The ScoreListBean class loader lets readList resolve that class name when it
            // rebuilds each element.
            in.readList(this.scoreList, ScoreListBean.class.getClassLoader());
        }

        /**
         * Android locates this public static final field by its name when it rebuilds a ResultBean
         * from a Parcel, for example out of a Bundle or a list read with readList.
         */
        public static final Parcelable.Creator<ResultBean> CREATOR = new Parcelable.Creator<ResultBean>()
        {
            @Override
            public ResultBean createFromParcel(final Parcel source)
            {
                return new ResultBean(source);
            }

            @Override
            public ResultBean[] newArray(final int size)
            {
                // Returns an array of nulls of the requested size, which Parcel fills when a typed
                // array of records is read.
                return new ResultBean[size];
            }
        };

        /**
         * One score entry with five string fields. The values stay as text, so equals compares
         * speed or rank character by character, not numerically.
         */
        @Keep
        public static class ScoreListBean implements android.os.Parcelable
        {
            private String rank;

            private String roundId;

            private String speed;

            private String totalPigeons;

            private String ullage;

            protected boolean canEqual(final Object other)
            {
                // Called on the other object in equals, as in the enclosing classes, so subclasses
                // can opt out of equality with the base type.
                return other instanceof ScoreListBean;
            }

            @Override
            public boolean equals(final Object o)
            {
                if (o == this) { return true; }
                if (!(o instanceof ScoreListBean)) { return false; }
                final ScoreListBean other = (ScoreListBean) o;
                if (!other.canEqual(this)) { return false; }
                final Object this$rank = this.getRank();
                final Object other$rank = other.getRank();
                if (this$rank == null ? other$rank != null : !this$rank.equals(other$rank)) { return false; }
                final Object this$roundId = this.getRoundId();
                final Object other$roundId = other.getRoundId();
                if (this$roundId == null ? other$roundId != null : !this$roundId.equals(other$roundId)) { return false; }
                final Object this$speed = this.getSpeed();
                final Object other$speed = other.getSpeed();
                if (this$speed == null ? other$speed != null : !this$speed.equals(other$speed)) { return false; }
                final Object this$totalPigeons = this.getTotalPigeons();
                final Object other$totalPigeons = other.getTotalPigeons();
                if (this$totalPigeons == null ? other$totalPigeons != null : !this$totalPigeons.equals(other$totalPigeons)) { return false; }
                final Object this$ullage = this.getUllage();
                final Object other$ullage = other.getUllage();
                // All five fields are compared null-safely in declaration order; the first
                // mismatch returns false.
                if (this$ullage == null ? other$ullage != null : !this$ullage.equals(other$ullage)) { return false; }
                return true;
            }

            @Override
            public int hashCode()
            {
                // Same 59/43 scheme over five fields. With all fields null: 102, 6061, 357642,
                // 21100921, then 21100921*59+43 = 1244954382, still below the int limit. Longer
                // strings overflow and wrap, which still gives consistent hashes.
                final int PRIME = 59;
                int result = 1;
                final Object $rank = this.getRank();
                result = result * PRIME + ($rank == null ? 43 : $rank.hashCode());
                final Object $roundId = this.getRoundId();
                result = result * PRIME + ($roundId == null ? 43 : $roundId.hashCode());
                final Object $speed = this.getSpeed();
                result = result * PRIME + ($speed == null ? 43 : $speed.hashCode());
                final Object $totalPigeons = this.getTotalPigeons();
                result = result * PRIME + ($totalPigeons == null ? 43 : $totalPigeons.hashCode());
                final Object $ullage = this.getUllage();
                result = result * PRIME + ($ullage == null ? 43 : $ullage.hashCode());
                return result;
            }

            public void setRank(final String rank)
            {
                this.rank = rank;
            }

            public void setRoundId(final String roundId)
            {
                this.roundId = roundId;
            }

            public void setSpeed(final String speed)
            {
                this.speed = speed;
            }

            public void setTotalPigeons(final String totalPigeons)
            {
                this.totalPigeons = totalPigeons;
            }

            public void setUllage(final String ullage)
            {
                // Setters do no validation; any string, including an empty one or null, is
                // accepted.
                this.ullage = ullage;
            }

            @Override
            public String toString()
            {
                return "H_pigeonRecord_Result.ResultBean.ScoreListBean(rank=" + this.getRank() + ", roundId=" + this
                        .getRoundId() + ", speed=" + this.getSpeed() + ", totalPigeons=" + this.getTotalPigeons() + ", ullage=" + this
                        .getUllage() + ")";
            }

            /**
             * Parameters run rank, roundId, speed, totalPigeons, ullage, all strings, so argument
             * order is not checked by the compiler.
             */
            public ScoreListBean(final String rank, final String roundId, final String speed, final String totalPigeons, final String ullage)
            {
                super();
                this.rank = rank;
                this.roundId = roundId;
                this.speed = speed;
                this.totalPigeons = totalPigeons;
                this.ullage = ullage;
            }

            /**
             * Leaves all five fields null.
             */
            public ScoreListBean()
            {
                super();
            }

            public String getRank()
            {
                return this.rank;
            }

            public String getRoundId()
            {
                return this.roundId;
            }

            public String getSpeed()
            {
                return this.speed;
            }

            public String getTotalPigeons()
            {
                return this.totalPigeons;
            }

            public String getUllage()
            {
                return this.ullage;
            }

            @Override
            public int describeContents()
            {
                return 0;
            }

            @Override
            public void writeToParcel(final Parcel dest, final int flags)
            {
                // Must stay in the same order as the reads in the Parcel constructor below, since
                // each readString takes the next string in sequence.
                dest.writeString(this.rank);
                dest.writeString(this.roundId);
                dest.writeString(this.speed);
                dest.writeString(this.totalPigeons);
                dest.writeString(this.ullage);
            }

            protected ScoreListBean(final Parcel in)
            {
                this.rank = in.readString();
                this.roundId = in.readString();
                this.speed = in.readString();
                this.totalPigeons = in.readString();
                this.ullage = in.readString();
            }

            /**
             * Found by name when ResultBean's readList rebuilds each entry, and used directly
             * wherever a single entry is unparceled.
             */
            public static final Parcelable.Creator<ScoreListBean> CREATOR = new Parcelable.Creator<ScoreListBean>()
            {
                @Override
                public ScoreListBean createFromParcel(final Parcel source)
                {
                    return new ScoreListBean(source);
                }

                @Override
                public ScoreListBean[] newArray(final int size)
                {
                    // Returns an array of nulls that Parcel fills when reading a typed array of
                    // entries.
                    return new ScoreListBean[size];
                }
            };
        }
    }
}
