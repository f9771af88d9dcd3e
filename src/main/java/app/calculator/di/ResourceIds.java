package app.calculator.di;

/**
 * Each field holds the same number its name spells: ID_2132017619 holds 2132017619. The fields are
 * public static but not final, so any code can reassign one, and after that the field no longer
 * matches its name. Because they are not final, they are not compile-time constants. Callers read
 * the current value at run time instead of having it inlined, and no field here can serve as a
 * switch case label or an annotation value.
 */
public final class ResourceIds {
    /**
     * No initializer reads another field, so reordering the declarations changes no value. The
     * list is not sorted by number, and nothing in this class depends on its order. All fields are
     * assigned once, in declaration order, when the class is first initialized.
     */
    public static int ID_2132017619 = 2132017619;
    public static int ID_2132017729 = 2132017729;
    public static int ID_2132017834 = 2132017834;
    public static int ID_2132017945 = 2132017945;
    /**
     * Java requires field names to be distinct, and each value copies its name. So, as long as
     * nothing reassigns them, no two fields hold the same number and each number maps back to
     * exactly one field. A new field whose digits repeat an existing number would not compile
     * under that naming.
     */
    public static int ID_2132018422 = 2132018422;
    public static int ID_2132017620 = 2132017620;
    public static int ID_2132017730 = 2132017730;
    public static int ID_2132017835 = 2132017835;
    public static int ID_2132017948 = 2132017948;
    public static int ID_2132018964 = 2132018964;
    public static int ID_2132017621 = 2132017621;
    public static int ID_2132017731 = 2132017731;
    public static int ID_2132017836 = 2132017836;
    public static int ID_2132017949 = 2132017949;
    public static int ID_2132019029 = 2132019029;
    public static int ID_2132017622 = 2132017622;
    public static int ID_2132017732 = 2132017732;
    public static int ID_2132017837 = 2132017837;
    public static int ID_2132017950 = 2132017950;
    public static int ID_2132019030 = 2132019030;
    public static int ID_2132017623 = 2132017623;
    public static int ID_2132017733 = 2132017733;
    public static int ID_2132017838 = 2132017838;
    public static int ID_2132017951 = 2132017951;
    public static int ID_2132019113 = 2132019113;
    public static int ID_2132017624 = 2132017624;
    public static int ID_2132017735 = 2132017735;
    public static int ID_2132017841 = 2132017841;
    public static int ID_2132017952 = 2132017952;
    /**
     * The fields are neither final nor volatile. A write made after class initialization is
     * therefore not guaranteed to become visible to other threads, and reads agree across threads
     * only while no field is reassigned.
     */
    public static int ID_2132020099 = 2132020099;
    public static int ID_2132017627 = 2132017627;
    public static int ID_2132017751 = 2132017751;
    public static int ID_2132017848 = 2132017848;
    public static int ID_2132017953 = 2132017953;
    public static int ID_2132020124 = 2132020124;
    public static int ID_2132017632 = 2132017632;
    public static int ID_2132017752 = 2132017752;
    public static int ID_2132017849 = 2132017849;
    public static int ID_2132017955 = 2132017955;
    public static int ID_2132020136 = 2132020136;
    public static int ID_2132017633 = 2132017633;
    public static int ID_2132017753 = 2132017753;
    public static int ID_2132017850 = 2132017850;
    public static int ID_2132017956 = 2132017956;
    public static int ID_2132020137 = 2132020137;
    public static int ID_2132017635 = 2132017635;
    public static int ID_2132017754 = 2132017754;
    public static int ID_2132017857 = 2132017857;
    public static int ID_2132017958 = 2132017958;
    public static int ID_2132020291 = 2132020291;
    public static int ID_2132017637 = 2132017637;
    public static int ID_2132017756 = 2132017756;
    public static int ID_2132017862 = 2132017862;
    public static int ID_2132017959 = 2132017959;
    /**
     * This is the largest value in the class and still fits in a signed int. It leaves 2147483647
     * - 2132020441 = 15463206 of headroom below Integer.MAX_VALUE, so none of these literals needs
     * to be a long.
     */
    public static int ID_2132020441 = 2132020441;
    public static int ID_2132017639 = 2132017639;
    public static int ID_2132017757 = 2132017757;
    public static int ID_2132017863 = 2132017863;
    public static int ID_2132017960 = 2132017960;
    public static int ID_2132017641 = 2132017641;
    public static int ID_2132017758 = 2132017758;
    public static int ID_2132017864 = 2132017864;
    public static int ID_2132017962 = 2132017962;
    public static int ID_2132017642 = 2132017642;
    public static int ID_2132017759 = 2132017759;
    public static int ID_2132017865 = 2132017865;
    public static int ID_2132017963 = 2132017963;
    public static int ID_2132017644 = 2132017644;
    public static int ID_2132017760 = 2132017760;
    public static int ID_2132017866 = 2132017866;
    public static int ID_2132017965 = 2132017965;
    public static int ID_2132017647 = 2132017647;
    public static int ID_2132017761 = 2132017761;
    public static int ID_2132017869 = 2132017869;
    public static int ID_2132017966 = 2132017966;
    public static int ID_2132017648 = 2132017648;
    public static int ID_2132017764 = 2132017764;
    public static int ID_2132017876 = 2132017876;
    public static int ID_2132017967 = 2132017967;
    public static int ID_2132017649 = 2132017649;
    public static int ID_2132017765 = 2132017765;
    public static int ID_2132017877 = 2132017877;
    public static int ID_2132017968 = 2132017968;
    public static int ID_2132017650 = 2132017650;
    public static int ID_2132017766 = 2132017766;
    public static int ID_2132017879 = 2132017879;
    public static int ID_2132017969 = 2132017969;
    public static int ID_2132017651 = 2132017651;
    public static int ID_2132017767 = 2132017767;
    public static int ID_2132017880 = 2132017880;
    public static int ID_2132017970 = 2132017970;
    public static int ID_2132017655 = 2132017655;
    public static int ID_2132017768 = 2132017768;
    public static int ID_2132017885 = 2132017885;
    public static int ID_2132017971 = 2132017971;
    public static int ID_2132017656 = 2132017656;
    public static int ID_2132017769 = 2132017769;
    public static int ID_2132017886 = 2132017886;
    public static int ID_2132017972 = 2132017972;
    public static int ID_2132017657 = 2132017657;
    public static int ID_2132017770 = 2132017770;
    public static int ID_2132017887 = 2132017887;
    public static int ID_2132017973 = 2132017973;
    public static int ID_2132017658 = 2132017658;
    public static int ID_2132017771 = 2132017771;
    public static int ID_2132017888 = 2132017888;
    public static int ID_2132017974 = 2132017974;
    public static int ID_2132017659 = 2132017659;
    public static int ID_2132017772 = 2132017772;
    public static int ID_2132017889 = 2132017889;
    public static int ID_2132017976 = 2132017976;
    public static int ID_2132017660 = 2132017660;
    public static int ID_2132017774 = 2132017774;
    public static int ID_2132017890 = 2132017890;
    public static int ID_2132017977 = 2132017977;
    /**
     * This is the smallest value, 2132017520. The values span 2132020441 - 2132017520 = 2921, but
     * only the listed numbers have fields. A number inside that span, such as 2132017522, has no
     * field here.
     */
    public static int ID_2132017520 = 2132017520;
    public static int ID_2132017662 = 2132017662;
    public static int ID_2132017775 = 2132017775;
    public static int ID_2132017892 = 2132017892;
    public static int ID_2132017980 = 2132017980;
    public static int ID_2132017521 = 2132017521;
    public static int ID_2132017663 = 2132017663;
    public static int ID_2132017780 = 2132017780;
    public static int ID_2132017893 = 2132017893;
    public static int ID_2132017981 = 2132017981;
    public static int ID_2132017532 = 2132017532;
    public static int ID_2132017664 = 2132017664;
    public static int ID_2132017781 = 2132017781;
    public static int ID_2132017895 = 2132017895;
    public static int ID_2132017982 = 2132017982;
    public static int ID_2132017533 = 2132017533;
    public static int ID_2132017665 = 2132017665;
    public static int ID_2132017782 = 2132017782;
    public static int ID_2132017897 = 2132017897;
    public static int ID_2132017983 = 2132017983;
    public static int ID_2132017579 = 2132017579;
    public static int ID_2132017666 = 2132017666;
    public static int ID_2132017785 = 2132017785;
    public static int ID_2132017898 = 2132017898;
    public static int ID_2132017985 = 2132017985;
    public static int ID_2132017580 = 2132017580;
    public static int ID_2132017667 = 2132017667;
    public static int ID_2132017790 = 2132017790;
    public static int ID_2132017899 = 2132017899;
    public static int ID_2132017986 = 2132017986;
    public static int ID_2132017581 = 2132017581;
    public static int ID_2132017669 = 2132017669;
    public static int ID_2132017791 = 2132017791;
    public static int ID_2132017900 = 2132017900;
    public static int ID_2132017987 = 2132017987;
    public static int ID_2132017584 = 2132017584;
    public static int ID_2132017671 = 2132017671;
    public static int ID_2132017792 = 2132017792;
    public static int ID_2132017902 = 2132017902;
    public static int ID_2132017988 = 2132017988;
    public static int ID_2132017585 = 2132017585;
    public static int ID_2132017672 = 2132017672;
    public static int ID_2132017794 = 2132017794;
    public static int ID_2132017903 = 2132017903;
    public static int ID_2132017989 = 2132017989;
    public static int ID_2132017586 = 2132017586;
    public static int ID_2132017685 = 2132017685;
    public static int ID_2132017807 = 2132017807;
    public static int ID_2132017914 = 2132017914;
    public static int ID_2132017990 = 2132017990;
    public static int ID_2132017587 = 2132017587;
    public static int ID_2132017687 = 2132017687;
    public static int ID_2132017813 = 2132017813;
    public static int ID_2132017920 = 2132017920;
    public static int ID_2132017991 = 2132017991;
    public static int ID_2132017592 = 2132017592;
    public static int ID_2132017690 = 2132017690;
    public static int ID_2132017815 = 2132017815;
    public static int ID_2132017921 = 2132017921;
    public static int ID_2132017992 = 2132017992;
    public static int ID_2132017593 = 2132017593;
    public static int ID_2132017699 = 2132017699;
    public static int ID_2132017817 = 2132017817;
    public static int ID_2132017922 = 2132017922;
    public static int ID_2132017993 = 2132017993;
    public static int ID_2132017594 = 2132017594;
    public static int ID_2132017700 = 2132017700;
    public static int ID_2132017818 = 2132017818;
    public static int ID_2132017923 = 2132017923;
    public static int ID_2132017995 = 2132017995;
    public static int ID_2132017595 = 2132017595;
    public static int ID_2132017701 = 2132017701;
    public static int ID_2132017819 = 2132017819;
    public static int ID_2132017925 = 2132017925;
    public static int ID_2132017997 = 2132017997;
    public static int ID_2132017596 = 2132017596;
    public static int ID_2132017702 = 2132017702;
    public static int ID_2132017820 = 2132017820;
    public static int ID_2132017927 = 2132017927;
    public static int ID_2132017998 = 2132017998;
    public static int ID_2132017597 = 2132017597;
    public static int ID_2132017703 = 2132017703;
    public static int ID_2132017821 = 2132017821;
    public static int ID_2132017932 = 2132017932;
    public static int ID_2132017999 = 2132017999;
    public static int ID_2132017599 = 2132017599;
    public static int ID_2132017704 = 2132017704;
    public static int ID_2132017822 = 2132017822;
    public static int ID_2132017933 = 2132017933;
    public static int ID_2132018000 = 2132018000;
    public static int ID_2132017601 = 2132017601;
    public static int ID_2132017706 = 2132017706;
    public static int ID_2132017823 = 2132017823;
    public static int ID_2132017934 = 2132017934;
    public static int ID_2132018001 = 2132018001;
    public static int ID_2132017603 = 2132017603;
    public static int ID_2132017708 = 2132017708;
    public static int ID_2132017824 = 2132017824;
    public static int ID_2132017935 = 2132017935;
    public static int ID_2132018004 = 2132018004;
    public static int ID_2132017605 = 2132017605;
    public static int ID_2132017710 = 2132017710;
    public static int ID_2132017825 = 2132017825;
    public static int ID_2132017936 = 2132017936;
    public static int ID_2132018013 = 2132018013;
    public static int ID_2132017606 = 2132017606;
    public static int ID_2132017711 = 2132017711;
    public static int ID_2132017826 = 2132017826;
    public static int ID_2132017938 = 2132017938;
    public static int ID_2132018053 = 2132018053;
    public static int ID_2132017611 = 2132017611;
    public static int ID_2132017713 = 2132017713;
    public static int ID_2132017827 = 2132017827;
    public static int ID_2132017940 = 2132017940;
    public static int ID_2132018185 = 2132018185;
    public static int ID_2132017612 = 2132017612;
    public static int ID_2132017716 = 2132017716;
    public static int ID_2132017828 = 2132017828;
    public static int ID_2132017941 = 2132017941;
    public static int ID_2132018270 = 2132018270;
    public static int ID_2132017613 = 2132017613;
    public static int ID_2132017721 = 2132017721;
    public static int ID_2132017830 = 2132017830;
    public static int ID_2132017942 = 2132017942;
    public static int ID_2132018272 = 2132018272;
    public static int ID_2132017618 = 2132017618;
    public static int ID_2132017727 = 2132017727;
    public static int ID_2132017831 = 2132017831;
    public static int ID_2132017943 = 2132017943;
    public static int ID_2132018273 = 2132018273;
}
