package si.torlazo.myintro;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int amiga_logo=0x7f020000;
        public static final int fire=0x7f020001;
        public static final int fire_small=0x7f020002;
        public static final int ic_launcher=0x7f020003;
        public static final int menu_ball=0x7f020004;
        public static final int rasta01=0x7f020005;
        public static final int rasta02=0x7f020006;
        public static final int rasta03=0x7f020007;
        public static final int rasta04=0x7f020008;
        public static final int rasta05=0x7f020009;
        public static final int rasta06=0x7f02000a;
        public static final int rasta07=0x7f02000b;
        public static final int rasta08=0x7f02000c;
        public static final int rasta09=0x7f02000d;
        public static final int rasta10=0x7f02000e;
        public static final int rasta11=0x7f02000f;
        public static final int rasta12=0x7f020010;
        public static final int rasta13=0x7f020011;
        public static final int rasta14=0x7f020012;
        public static final int rasta15=0x7f020013;
        public static final int xballs=0x7f020014;
        public static final int xballs_32=0x7f020015;
        public static final int xballs_48=0x7f020016;
    }
    public static final class id {
        public static final int action_settings=0x7f090001;
        public static final int rect=0x7f090000;
    }
    public static final class layout {
        public static final int activity_my_intro=0x7f030000;
    }
    public static final class menu {
        public static final int my_intro=0x7f080000;
    }
    public static final class raw {
        public static final int das_boot=0x7f040000;
        public static final int fat_lazy_bit_crazy=0x7f040001;
        public static final int popcorn=0x7f040002;
        public static final int popcorn2=0x7f040003;
        public static final int popcorn3=0x7f040004;
        public static final int popcorn_mix=0x7f040005;
        public static final int sweetdre=0x7f040006;
        public static final int unreal=0x7f040007;
    }
    public static final class string {
        public static final int action_settings=0x7f060000;
        public static final int app_name=0x7f060001;
        public static final int hello_world=0x7f060002;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
    }
}
