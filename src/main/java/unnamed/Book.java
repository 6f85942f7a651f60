/*
 * Holds a book's descriptive fields and a nested Address record, and gives both value-based
 * equality, hashing and text output. Book.equals and Book.hashCode cover every Book field and hand
 * the detail field to Address.equals and Address.hashCode, so two books match only when their
 * addresses match field by field as well. Address tags are compared by array contents, not by
 * array identity. Both classes change through setters, so editing a field after an object is
 * stored in a hash-based collection changes its hash code. Each toString joins
 * StringDecoder.decode output with the field values, and Book's text embeds Address.toString
 * through getDetail().
 */
package unnamed;

import java.util.Arrays;

public class Book {
    /**
     * Mutable value holder kept in Book.detail; its equals and hashCode read every field through
     * its getters, so the two methods stay consistent with each other.
     */
    public static final class Address {
        private String city;
        private int count;
        private String phone;
        private String region;
        private String street;
        private String postcode;
        private String note;
        /**
         * Stored as the very array passed to setTags, so later writes into that array change this
         * Address's equals and hashCode results.
         */
        private String[] tags;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setTags(String[] tags) {
            this.tags = tags;
        }

        public int getCount() {
            return count;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public void setPostcode(String postcode) {
            this.postcode = postcode;
        }

        public String getRegion() {
            return region;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        /**
         * Checks count first, then the six strings with null-safe comparison (two nulls match,
         * null against non-null does not), and tags last.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Address)) {
                return false;
            }
            Address other = (Address) o;
            if (getCount() != other.getCount()) {
                return false;
            }
            String city = getCity();
            String otherCity = other.getCity();
            if (city == null ? otherCity != null : !city.equals(otherCity)) {
                return false;
            }
            String phone = getPhone();
            String otherPhone = other.getPhone();
            if (phone == null ? otherPhone != null : !phone.equals(otherPhone)) {
                return false;
            }
            String region = getRegion();
            String otherRegion = other.getRegion();
            if (region == null ? otherRegion != null : !region.equals(otherRegion)) {
                return false;
            }
            String street = getStreet();
            String otherStreet = other.getStreet();
            if (street == null ? otherStreet != null : !street.equals(otherStreet)) {
                return false;
            }
            String postcode = getPostcode();
            String otherPostcode = other.getPostcode();
            if (postcode == null ? otherPostcode != null : !postcode.equals(otherPostcode)) {
                return false;
            }
            String note = getNote();
            String otherNote = other.getNote();
            if (note == null ? otherNote != null : !note.equals(otherNote)) {
                return false;
            }
            // Arrays.deepEquals compares element by element, so two distinct arrays holding equal
            // strings count as equal, and two null arrays also count as equal.
            if (!Arrays.deepEquals(getTags(), other.getTags())) {
                return false;
            }
            return true;
        }

        /**
         * Starts from count + 59 (count 1 gives 60), then for city, phone, region, street,
         * postcode and note multiplies by 59 and adds that string's hash, or 43 when it is null.
         */
        @Override
        public int hashCode() {
            int result = getCount() + 59;
            String city = getCity();
            result = result * 59 + (city == null ? 43 : city.hashCode());
            String phone = getPhone();
            result = result * 59 + (phone == null ? 43 : phone.hashCode());
            String region = getRegion();
            result = result * 59 + (region == null ? 43 : region.hashCode());
            String street = getStreet();
            result = result * 59 + (street == null ? 43 : street.hashCode());
            String postcode = getPostcode();
            result = result * 59 + (postcode == null ? 43 : postcode.hashCode());
            String note = getNote();
            // Tags go in last through Arrays.deepHashCode, which returns 0 for a null array and
            // hashes by contents, matching the deepEquals test in equals.
            return (result * 59 + (note != null ? note.hashCode() : 43)) * 59 + Arrays.deepHashCode(getTags());
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPostcode() {
            return postcode;
        }

        public String getStreet() {
            return street;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String[] getTags() {
            return tags;
        }

        public String getPhone() {
            return phone;
        }

        /**
         * Output follows a fixed order: city, count, phone, region, street, postcode, note, then
         * tags, each preceded by a decoded separator; a null field is printed as "null".
         */
        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{}) + getCity() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCount()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + getPhone() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRegion()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + getStreet() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPostcode()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + getNote() + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + Arrays.deepToString(getTags())
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    private String publisher;
    private String summary;
    private String coverUrl;
    private int rating;
    private String date;
    private String url;
    /**
     * Compared and hashed through Address's own methods, so a change inside the Address changes
     * this Book's equality and hash as well.
     */
    private Address detail;
    /**
     * Starts false; together with pages and rating left at 0, a newly built Book reports isEmpty()
     * as true.
     */
    private boolean favorite = false;
    private int pages;
    private String author;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getUrl() {
        return url;
    }

    public Address getDetail() {
        return detail;
    }

    public boolean isFavorite() {
        return favorite;
    }

    /**
     * Lets equals reject a subclass instance that overrides this to refuse Book, which keeps
     * a.equals(b) and b.equals(a) in agreement.
     */
    public boolean canEqual(Object o) {
        return o instanceof Book;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public String getAuthor() {
        return author;
    }

    /**
     * Compares the cheap primitive fields (pages, rating, favorite) before the strings and the
     * nested Address. It returns false on the first difference.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Book)) {
            return false;
        }
        Book other = (Book) o;
        // The check runs on the other object, so a subclass's canEqual gets the final say
        // whichever side calls equals.
        if (!other.canEqual(this)) {
            return false;
        }
        if (getPages() != other.getPages()) {
            return false;
        }
        if (getRating() != other.getRating()) {
            return false;
        }
        if (isFavorite() != other.isFavorite()) {
            return false;
        }
        String publisher = getPublisher();
        String otherPublisher = other.getPublisher();
        if (publisher == null ? otherPublisher != null : !publisher.equals(otherPublisher)) {
            return false;
        }
        String summary = getSummary();
        String otherSummary = other.getSummary();
        if (summary == null ? otherSummary != null : !summary.equals(otherSummary)) {
            return false;
        }
        String coverUrl = getCoverUrl();
        String otherCoverUrl = other.getCoverUrl();
        if (coverUrl == null ? otherCoverUrl != null : !coverUrl.equals(otherCoverUrl)) {
            return false;
        }
        String date = getDate();
        String otherDate = other.getDate();
        if (date == null ? otherDate != null : !date.equals(otherDate)) {
            return false;
        }
        String url = getUrl();
        String otherUrl = other.getUrl();
        if (url == null ? otherUrl != null : !url.equals(otherUrl)) {
            return false;
        }
        String author = getAuthor();
        String otherAuthor = other.getAuthor();
        if (author == null ? otherAuthor != null : !author.equals(otherAuthor)) {
            return false;
        }
        Address detail = getDetail();
        Address otherDetail = other.getDetail();
        if (detail == null ? otherDetail != null : !detail.equals(otherDetail)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes in pages, rating and favorite first; with pages 0, rating 0 and favorite false
        // this gives ((0 + 59) * 59 + 0) * 59 + 97 = 205476. Larger values overflow and wrap
        // silently, which is harmless for hashing.
        int result = ((getPages() + 59) * 59 + getRating()) * 59 + (isFavorite() ? 79 : 97);
        String publisher = getPublisher();
        result = result * 59 + (publisher == null ? 43 : publisher.hashCode());
        String summary = getSummary();
        result = result * 59 + (summary == null ? 43 : summary.hashCode());
        String coverUrl = getCoverUrl();
        result = result * 59 + (coverUrl == null ? 43 : coverUrl.hashCode());
        String date = getDate();
        result = result * 59 + (date == null ? 43 : date.hashCode());
        String url = getUrl();
        result = result * 59 + (url == null ? 43 : url.hashCode());
        String author = getAuthor();
        result = result * 59 + (author == null ? 43 : author.hashCode());
        Address detail = getDetail();
        // Uses 43 for a null detail, the same placeholder as the string fields, so each null field
        // still moves the result.
        return result * 59 + (detail != null ? detail.hashCode() : 43);
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getSummary() {
        return summary;
    }

    public int getRating() {
        return rating;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * Reads only pages; a book with a title, author or other data but 0 pages still counts as
     * empty.
     */
    public boolean isEmpty() {
        return pages == 0; // 页数为0表示空书
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getPages() {
        return pages;
    }

    public void setDetail(Address detail) {
        this.detail = detail;
    }

    /**
     * Prints pages, publisher, summary, rating, coverUrl, date, url, author, detail and favorite
     * in that order, with decoded separators between them.
     */
    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + getPages()
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + getPublisher() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getSummary() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + getRating() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getCoverUrl() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + getDate() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getUrl()
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + getAuthor() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getDetail() + StringDecoder.decode(new byte[]{}, new byte[]{}) + isFavorite()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
