/*
 * A mutable holder of up to four strings and an optional Integer count. The two-argument
 * constructor delegates to the five-argument one with third, fourth and count set to null. The
 * fields are public, so writes through the fields and reads through the getters see the same
 * values.
 */
package unnamed;

public class ValuePair {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public Integer count;

    public ValuePair(String first,String second) {
        this(first,second,null,null,null);
    }



    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }

    public String getThird() {
        return third;
    }

    public String getFourth() {
        return fourth;
    }

    public Integer getCount() {
        return count;
    }

    public ValuePair(String first, String second, String third, String fourth, Integer count) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.count = count;
    }
}
