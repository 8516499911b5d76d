/*
 * Holds one category row as sixteen string fields: a required catID, img, and fourteen fields
 * named after languages. Equality is value-style. equals, hashCode and toString all walk the
 * fields in constructor order rather than declaration order, so the three stay in step, and a
 * field added to one of them belongs in the same place in the other two. Only catID is checked for
 * null, at construction; every other field is compared and hashed null-safely. The fields are
 * public and mutable, so an instance used as a hash key must not be changed while it sits in a
 * hash-based collection.
 */
package app.dao;

import kotlin.jvm.internal.Intrinsics;

public final class Category {

    public String arabic;

    public String bangla;

    /**
     * Must stay non-null. The constructor rejects null here, and hashCode calls catID.hashCode()
     * with no null guard, so assigning null later through this public field makes hashCode throw.
     */
    public String catID;

    public String chinese;

    public String german;

    public String hindi;

    /**
     * Treated like every other optional string field: it is stored as given and takes part in
     * equals and hashCode between arabic and persian.
     */
    public String img;

    public String english;

    public String french;

    public String nepali;

    public String persian;

    public String russian;

    public String spanish;

    public String tagalog;

    public String turkish;

    public String urdu;

    @Override
    public final String toString() {
        // Prints catID first and then the other fields in constructor order. A null field appears
        // as the text null, because StringBuilder.append(String) writes it that way.
        StringBuilder sb = new StringBuilder("Category(catID=");
        sb.append(this.catID);
        sb.append(", english=");
        sb.append(this.english);
        sb.append(", french=");
        sb.append(this.french);
        sb.append(", spanish=");
        sb.append(this.spanish);
        sb.append(", german=");
        sb.append(this.german);
        sb.append(", nepali=");
        sb.append(this.nepali);
        sb.append(", turkish=");
        sb.append(this.turkish);
        sb.append(", russian=");
        sb.append(this.russian);
        sb.append(", arabic=");
        sb.append(this.arabic);
        sb.append(", img=");
        sb.append(this.img);
        sb.append(", persian=");
        sb.append(this.persian);
        sb.append(", urdu=");
        sb.append(this.urdu);
        sb.append(", hindi=");
        sb.append(this.hindi);
        sb.append(", chinese=");
        sb.append(this.chinese);
        sb.append(", bangla=");
        sb.append(this.bangla);
        sb.append(", tagalog=");
        sb.append(this.tagalog);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Category)) {
            return false;
        }
        Category category = (Category) o;
        // Intrinsics.areEqual treats two nulls as equal, so this comparison does not throw even if
        // catID was set to null through the public field.
        if (!Intrinsics.areEqual(this.catID, category.catID)) {
            return false;
        }
        String english = this.english;
        String otherEnglish = category.english;
        // Every optional field uses this same three-way check. Both null counts as equal, exactly
        // one null is a mismatch, and otherwise String.equals decides.
        if (english == null) {
            if (otherEnglish != null) {
                return false;
            }
        } else if (!english.equals(otherEnglish)) {
            return false;
        }
        String french = this.french;
        String otherFrench = category.french;
        if (french == null) {
            if (otherFrench != null) {
                return false;
            }
        } else if (!french.equals(otherFrench)) {
            return false;
        }
        String spanish = this.spanish;
        String otherSpanish = category.spanish;
        if (spanish == null) {
            if (otherSpanish != null) {
                return false;
            }
        } else if (!spanish.equals(otherSpanish)) {
            return false;
        }
        String german = this.german;
        String otherGerman = category.german;
        if (german == null) {
            if (otherGerman != null) {
                return false;
            }
        } else if (!german.equals(otherGerman)) {
            return false;
        }
        String nepali = this.nepali;
        String otherNepali = category.nepali;
        if (nepali == null) {
            if (otherNepali != null) {
                return false;
            }
        } else if (!nepali.equals(otherNepali)) {
            return false;
        }
        String turkish = this.turkish;
        String otherTurkish = category.turkish;
        if (turkish == null) {
            if (otherTurkish != null) {
                return false;
            }
        } else if (!turkish.equals(otherTurkish)) {
            return false;
        }
        String russian = this.russian;
        String otherRussian = category.russian;
        if (russian == null) {
            if (otherRussian != null) {
                return false;
            }
        } else if (!russian.equals(otherRussian)) {
            return false;
        }
        String arabic = this.arabic;
        String otherArabic = category.arabic;
        if (arabic == null) {
            if (otherArabic != null) {
                return false;
            }
        } else if (!arabic.equals(otherArabic)) {
            return false;
        }
        // img is compared exactly like the language fields, so two categories with the same texts
        // but different img values are unequal.
        String img = this.img;
        String otherImg = category.img;
        if (img == null) {
            if (otherImg != null) {
                return false;
            }
        } else if (!img.equals(otherImg)) {
            return false;
        }
        String persian = this.persian;
        String otherPersian = category.persian;
        if (persian == null) {
            if (otherPersian != null) {
                return false;
            }
        } else if (!persian.equals(otherPersian)) {
            return false;
        }
        String urdu = this.urdu;
        String otherUrdu = category.urdu;
        if (urdu == null) {
            if (otherUrdu != null) {
                return false;
            }
        } else if (!urdu.equals(otherUrdu)) {
            return false;
        }
        String hindi = this.hindi;
        String otherHindi = category.hindi;
        if (hindi == null) {
            if (otherHindi != null) {
                return false;
            }
        } else if (!hindi.equals(otherHindi)) {
            return false;
        }
        String chinese = this.chinese;
        String otherChinese = category.chinese;
        if (chinese == null) {
            if (otherChinese != null) {
                return false;
            }
        } else if (!chinese.equals(otherChinese)) {
            return false;
        }
        String bangla = this.bangla;
        String otherBangla = category.bangla;
        if (bangla == null) {
            if (otherBangla != null) {
                return false;
            }
        } else if (!bangla.equals(otherBangla)) {
            return false;
        }
        String tagalog = this.tagalog;
        String otherTagalog = category.tagalog;
        // The last field's result is returned directly, so true comes back only when every earlier
        // check passed and tagalog also matches.
        return tagalog == null ? otherTagalog == null : tagalog.equals(otherTagalog);
    }

    @Override
    public final int hashCode() {
        // Worked start: with catID "a" the seed is 97 * 31 = 3007, and a null english then gives
        // (3007 + 0) * 31 = 93217. A null adds nothing but the total is still shifted, so which
        // field is null changes the hash.
        int hash = this.catID.hashCode() * 31;
        String english = this.english;
        int hash2 = (hash + (english == null ? 0 : english.hashCode())) * 31;
        String french = this.french;
        int hash3 = (hash2 + (french == null ? 0 : french.hashCode())) * 31;
        String spanish = this.spanish;
        int hash4 = (hash3 + (spanish == null ? 0 : spanish.hashCode())) * 31;
        String german = this.german;
        int hash5 = (hash4 + (german == null ? 0 : german.hashCode())) * 31;
        String nepali = this.nepali;
        int hash6 = (hash5 + (nepali == null ? 0 : nepali.hashCode())) * 31;
        String turkish = this.turkish;
        int hash7 = (hash6 + (turkish == null ? 0 : turkish.hashCode())) * 31;
        String russian = this.russian;
        int hash8 = (hash7 + (russian == null ? 0 : russian.hashCode())) * 31;
        String arabic = this.arabic;
        int hash9 = (hash8 + (arabic == null ? 0 : arabic.hashCode())) * 31;
        String img = this.img;
        int hash10 = (hash9 + (img == null ? 0 : img.hashCode())) * 31;
        String persian = this.persian;
        int hash11 = (hash10 + (persian == null ? 0 : persian.hashCode())) * 31;
        String urdu = this.urdu;
        int hash12 = (hash11 + (urdu == null ? 0 : urdu.hashCode())) * 31;
        String hindi = this.hindi;
        int hash13 = (hash12 + (hindi == null ? 0 : hindi.hashCode())) * 31;
        String chinese = this.chinese;
        int hash14 = (hash13 + (chinese == null ? 0 : chinese.hashCode())) * 31;
        String bangla = this.bangla;
        int hash15 = (hash14 + (bangla == null ? 0 : bangla.hashCode())) * 31;
        String tagalog = this.tagalog;
        // The final field is added without a trailing multiply by 31, which ends the fold.
        return hash15 + (tagalog != null ? tagalog.hashCode() : 0);
    }

    /**
     * Parameters follow the order used by toString, equals and hashCode. Only catID is required;
     * every other argument may be null and is stored as given.
     */
    public Category(String catID, String english, String french, String spanish, String german, String nepali, String turkish, String russian, String arabic, String img, String persian, String urdu, String hindi, String chinese, String bangla, String tagalog) {
        // The value is passed to checkNotNullParameter together with its field name before it is stored.
        Intrinsics.checkNotNullParameter(catID, "catID");
        this.catID = catID;
        this.english = english;
        this.french = french;
        this.spanish = spanish;
        this.german = german;
        this.nepali = nepali;
        this.turkish = turkish;
        this.russian = russian;
        this.arabic = arabic;
        this.img = img;
        this.persian = persian;
        this.urdu = urdu;
        this.hindi = hindi;
        this.chinese = chinese;
        this.bangla = bangla;
        this.tagalog = tagalog;
    }
}
