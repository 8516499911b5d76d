/*
 * Holds one item row as eighteen string fields: a required itemId, idCat, catName, fav, and
 * fourteen fields named after languages. Equality is value-style. equals, hashCode and toString
 * all use constructor order, which is also the column order the loaders in this document read from
 * the cursor (_id, id_cat, cat_name, en … fav … tag). Only itemId is checked for null, at
 * construction; every other field is compared and hashed null-safely. The fields are public and
 * mutable, so an Item used as a hash key must not be changed while it is stored in a hash-based
 * collection.
 */
package app.dao;

import kotlin.jvm.internal.Intrinsics;

public final class Item {

    public String arabic;

    public String bangla;

    public String catName;

    public String german;

    public String hindi;

    public String idCat;

    /**
     * Must stay non-null. The constructor rejects null, and hashCode calls itemId.hashCode() with
     * no guard, so a null assigned later through this public field makes hashCode throw.
     */
    public String itemId;

    public String nepali;

    public String persian;

    public String russian;

    public String spanish;

    public String tagalog;

    public String turkish;

    public String urdu;

    public String chinese;

    public String french;

    /**
     * Kept as a string like every other column, filled from the fav column by the loaders. It
     * takes part in equals and hashCode, so two Items that differ only in fav are unequal and hash
     * apart.
     */
    public String fav;

    public String english;

    @Override
    public final String toString() {
        // The text starts with Items( and labels idCat and catName as id_cat and cat_name, so
        // searches over this output must use those labels. Null fields print as null.
        StringBuilder sb = new StringBuilder("Items(itemId=");
        sb.append(this.itemId);
        sb.append(", id_cat=");
        sb.append(this.idCat);
        sb.append(", cat_name=");
        sb.append(this.catName);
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
        sb.append(", fav=");
        sb.append(this.fav);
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
        if (!(o instanceof Item)) {
            return false;
        }
        Item item = (Item) o;
        // Intrinsics.areEqual is null-safe, so this check does not throw even if itemId was set to
        // null after construction.
        if (!Intrinsics.areEqual(this.itemId, item.itemId)) {
            return false;
        }
        String idCat = this.idCat;
        String otherIdCat = item.idCat;
        // Every optional field uses this three-way check. Both null is equal, exactly one null is
        // a mismatch, and otherwise String.equals decides.
        if (idCat == null) {
            if (otherIdCat != null) {
                return false;
            }
        } else if (!idCat.equals(otherIdCat)) {
            return false;
        }
        String catName = this.catName;
        String otherCatName = item.catName;
        if (catName == null) {
            if (otherCatName != null) {
                return false;
            }
        } else if (!catName.equals(otherCatName)) {
            return false;
        }
        String english = this.english;
        String otherEnglish = item.english;
        if (english == null) {
            if (otherEnglish != null) {
                return false;
            }
        } else if (!english.equals(otherEnglish)) {
            return false;
        }
        String french = this.french;
        String otherFrench = item.french;
        if (french == null) {
            if (otherFrench != null) {
                return false;
            }
        } else if (!french.equals(otherFrench)) {
            return false;
        }
        String spanish = this.spanish;
        String otherSpanish = item.spanish;
        if (spanish == null) {
            if (otherSpanish != null) {
                return false;
            }
        } else if (!spanish.equals(otherSpanish)) {
            return false;
        }
        String german = this.german;
        String otherGerman = item.german;
        if (german == null) {
            if (otherGerman != null) {
                return false;
            }
        } else if (!german.equals(otherGerman)) {
            return false;
        }
        String nepali = this.nepali;
        String otherNepali = item.nepali;
        if (nepali == null) {
            if (otherNepali != null) {
                return false;
            }
        } else if (!nepali.equals(otherNepali)) {
            return false;
        }
        String turkish = this.turkish;
        String otherTurkish = item.turkish;
        if (turkish == null) {
            if (otherTurkish != null) {
                return false;
            }
        } else if (!turkish.equals(otherTurkish)) {
            return false;
        }
        String russian = this.russian;
        String otherRussian = item.russian;
        if (russian == null) {
            if (otherRussian != null) {
                return false;
            }
        } else if (!russian.equals(otherRussian)) {
            return false;
        }
        String arabic = this.arabic;
        String otherArabic = item.arabic;
        if (arabic == null) {
            if (otherArabic != null) {
                return false;
            }
        } else if (!arabic.equals(otherArabic)) {
            return false;
        }
        // fav is checked like any text column. Its value is matched exactly, with no reading of it
        // as a flag.
        String fav = this.fav;
        String otherFav = item.fav;
        if (fav == null) {
            if (otherFav != null) {
                return false;
            }
        } else if (!fav.equals(otherFav)) {
            return false;
        }
        String persian = this.persian;
        String otherPersian = item.persian;
        if (persian == null) {
            if (otherPersian != null) {
                return false;
            }
        } else if (!persian.equals(otherPersian)) {
            return false;
        }
        String urdu = this.urdu;
        String otherUrdu = item.urdu;
        if (urdu == null) {
            if (otherUrdu != null) {
                return false;
            }
        } else if (!urdu.equals(otherUrdu)) {
            return false;
        }
        String hindi = this.hindi;
        String otherHindi = item.hindi;
        if (hindi == null) {
            if (otherHindi != null) {
                return false;
            }
        } else if (!hindi.equals(otherHindi)) {
            return false;
        }
        String chinese = this.chinese;
        String otherChinese = item.chinese;
        if (chinese == null) {
            if (otherChinese != null) {
                return false;
            }
        } else if (!chinese.equals(otherChinese)) {
            return false;
        }
        String bangla = this.bangla;
        String otherBangla = item.bangla;
        if (bangla == null) {
            if (otherBangla != null) {
                return false;
            }
        } else if (!bangla.equals(otherBangla)) {
            return false;
        }
        String tagalog = this.tagalog;
        String otherTagalog = item.tagalog;
        // The last comparison is returned directly, so the result is true only when every field,
        // tagalog included, matches.
        return tagalog == null ? otherTagalog == null : tagalog.equals(otherTagalog);
    }

    @Override
    public final int hashCode() {
        // Worked start: itemId "1" hashes to 49, giving 49 * 31 = 1519, and a null idCat then
        // gives (1519 + 0) * 31 = 47089. A null adds nothing but still shifts the total.
        int hash = this.itemId.hashCode() * 31;
        String idCat = this.idCat;
        int hash2 = (hash + (idCat == null ? 0 : idCat.hashCode())) * 31;
        String catName = this.catName;
        int hash3 = (hash2 + (catName == null ? 0 : catName.hashCode())) * 31;
        String english = this.english;
        int hash4 = (hash3 + (english == null ? 0 : english.hashCode())) * 31;
        String french = this.french;
        int hash5 = (hash4 + (french == null ? 0 : french.hashCode())) * 31;
        String spanish = this.spanish;
        int hash6 = (hash5 + (spanish == null ? 0 : spanish.hashCode())) * 31;
        String german = this.german;
        int hash7 = (hash6 + (german == null ? 0 : german.hashCode())) * 31;
        String nepali = this.nepali;
        int hash8 = (hash7 + (nepali == null ? 0 : nepali.hashCode())) * 31;
        String turkish = this.turkish;
        int hash9 = (hash8 + (turkish == null ? 0 : turkish.hashCode())) * 31;
        String russian = this.russian;
        int hash10 = (hash9 + (russian == null ? 0 : russian.hashCode())) * 31;
        String arabic = this.arabic;
        int hash11 = (hash10 + (arabic == null ? 0 : arabic.hashCode())) * 31;
        String fav = this.fav;
        int hash12 = (hash11 + (fav == null ? 0 : fav.hashCode())) * 31;
        String persian = this.persian;
        int hash13 = (hash12 + (persian == null ? 0 : persian.hashCode())) * 31;
        String urdu = this.urdu;
        int hash14 = (hash13 + (urdu == null ? 0 : urdu.hashCode())) * 31;
        String hindi = this.hindi;
        int hash15 = (hash14 + (hindi == null ? 0 : hindi.hashCode())) * 31;
        String chinese = this.chinese;
        int hash16 = (hash15 + (chinese == null ? 0 : chinese.hashCode())) * 31;
        String bangla = this.bangla;
        int hash17 = (hash16 + (bangla == null ? 0 : bangla.hashCode())) * 31;
        String tagalog = this.tagalog;
        // The final field is added with no trailing multiply, which closes the fold.
        return hash17 + (tagalog != null ? tagalog.hashCode() : 0);
    }

    /**
     * The parameter order is the same column order the loaders use: _id, id_cat, cat_name, en, fr,
     * es, de, nep, tur, rus, ar, fav, per, ur, hin, chi, ban, tag. Swapping two parameters would
     * silently put values in the wrong fields.
     */
    public Item(String itemId, String idCat, String catName, String english, String french, String spanish, String german, String nepali, String turkish, String russian, String arabic, String fav, String persian, String urdu, String hindi, String chinese, String bangla, String tagalog) {
        // The value is passed to checkNotNullParameter together with its field name before it is stored.
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        this.itemId = itemId;
        this.idCat = idCat;
        this.catName = catName;
        this.english = english;
        this.french = french;
        this.spanish = spanish;
        this.german = german;
        this.nepali = nepali;
        this.turkish = turkish;
        this.russian = russian;
        this.arabic = arabic;
        this.fav = fav;
        this.persian = persian;
        this.urdu = urdu;
        this.hindi = hindi;
        this.chinese = chinese;
        this.bangla = bangla;
        this.tagalog = tagalog;
    }
}
