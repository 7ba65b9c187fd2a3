/*
 * Catalogues every asset the game loads as integer ids paired with parallel file-name tables. An
 * id such as DATAMAP_JINBI or SOUND_CLICK is the index of its file name in the matching ..._NAME
 * array, and the matching ..._PATH prefix names its folder, so DATAMAP_PATH +
 * DATAMAP_NAME[DATAMAP_JINBI] is "dataMap/jinbi.bin". Image ids index imageNameStr. packNameStr
 * splits the image ids from 150 upward into 35 back-to-back ranges, one per PACK constant, each
 * stored as start, end and a name, with end one past the last image. The int ids are compile-time
 * constants copied into every class that reads them, so reading them never loads this interface;
 * the arrays and the three MyAnimation fields are built together the first time any non-constant
 * field is touched. Adding or removing an asset shifts every later id, its name entry and any pack
 * bound, and every reader must then be recompiled.
 */
package com.selrelio.pak;

import com.norsatia.tools.GameDataInputStream;
import com.norsatia.tools.MyAnimation;

/**
 * Declares no methods, only fields, so code reaches every id unqualified by implementing it or by
 * a static import. Each field is implicitly public, static and final, so the written modifiers
 * change nothing. With no default methods, initializing a class that implements it does not
 * initialize the interface, so the MyAnimation fields at the end are built only when a
 * non-constant field is first read.
 */
public interface PAK_ASSETS {
	
	/**
	 * PACK ids are row indices into packNameStr, in the same order as the names in each row's
	 * third column. Worked example: PACK_NUM is 17 and packNameStr[17] is {"718", "794", "num"},
	 * which covers images 718 (IMG_HCHENGJIUSHUZI0) through 793 (IMG_WNUM9), 76 images in all.
	 * Adding a pack means inserting its row at the same index and renumbering every later PACK id
	 * to keep the two in step.
	 */
	static final int PACK_AKUANGBAO = 0;
	static final int PACK_ANNIU = 1;
	static final int PACK_BOSS = 2;
	static final int PACK_BTIGER = 3;
	static final int PACK_BUFF = 4;
	static final int PACK_CHOOSERANK = 5;
	static final int PACK_EFFECT = 6;
	static final int PACK_GUANGGAO = 7;
	static final int PACK_IMAGEPARTICAL = 8;
	static final int PACK_IMAGEPARTICAL_JPG = 9;
	static final int PACK_JIFEI = 10;
	static final int PACK_KAIJICG = 11;
	static final int PACK_LOAD = 12;
	static final int PACK_MENU = 13;
	static final int PACK_MIDMENU = 14;
	static final int PACK_MONEY = 15;
	static final int PACK_NEWIMAGE = 16;
	static final int PACK_NUM = 17;
	static final int PACK_PAOTAI = 18;
	static final int PACK_PERSONAL = 19;
	static final int PACK_PLAYUI = 20;
	static final int PACK_QIANDAO = 21;
	static final int PACK_RANDNAME = 22;
	static final int PACK_RANKNUM = 23;
	static final int PACK_SERVICE = 24;
	static final int PACK_SHOP = 25;
	static final int PACK_SHOT = 26;
	static final int PACK_SKILL = 27;
	static final int PACK_SUMMERHOLIDAY = 28;
	static final int PACK_SUPERGAME = 29;
	static final int PACK_TASK = 30;
	static final int PACK_TEACH = 31;
	static final int PACK_VEGETABLE = 32;
	static final int PACK_WINORLOSE = 33;
	static final int PACK_XBASE = 34;
	
	/**
	 * IMG ids index imageNameStr, so imageNameStr[IMG_5MAP] is "5map.jpg" at index 0. Ids 0 to 149
	 * lie below the first packNameStr start of 150 and fall in no pack range. From 150 on, each
	 * block of ids matches exactly one pack row. Within a block the ids follow the order of the
	 * file names, not the digits in the constant names, so arithmetic on a name's number gives a
	 * wrong id unless the family is contiguous.
	 */
	static final int IMG_5MAP = 0;
	static final int IMG_ANZHI = 1;
	static final int IMG_BANGZHUJIEMIAN = 2;
	static final int IMG_BANGZHUJIEMIANEGAME = 3;
	static final int IMG_BEIJING = 4;
	/**
	 * The names end in 0, 1 and 3 but the values are consecutive, 5, 6 and 7, so the trailing
	 * digit is part of the name and not an offset. The same three values appear as literal first
	 * arguments of the MyAnimation fields at the end, so moving these ids also requires editing
	 * those literals.
	 */
	static final int IMG_BOSS0 = 5;
	static final int IMG_BOSS1 = 6;
	static final int IMG_BOSS3 = 7;
	static final int IMG_BOTBASE = 8;
	static final int IMG_COVER003 = 9;
	static final int IMG_DADITU0 = 10;
	static final int IMG_DAKUANG = 11;
	static final int IMG_DBSG04 = 12;
	static final int IMG_DBSG05 = 13;
	static final int IMG_DC_ZP01 = 14;
	static final int IMG_DIBAN = 15;
	static final int IMG_DIECENG = 16;
	static final int IMG_DIKUANG = 17;
	static final int IMG_DISANFANG = 18;
	static final int IMG_DITU1 = 19;
	static final int IMG_DITU2 = 20;
	static final int IMG_DITU3 = 21;
	static final int IMG_DUIHUAKUANG0 = 22;
	static final int IMG_GERENCHENGJIUKUANG0 = 23;
	static final int IMG_GGDANLQ = 24;
	static final int IMG_GGDAY1 = 25;
	static final int IMG_GGDAY2 = 26;
	static final int IMG_GGDAY3 = 27;
	static final int IMG_GGSHUANGLQ = 28;
	static final int IMG_GGTILPS = 29;
	static final int IMG_GUANGGAO22 = 30;
	static final int IMG_GUANGGAO23 = 31;
	static final int IMG_GUANGGAO24 = 32;
	static final int IMG_GUANGGAO25 = 33;
	static final int IMG_GUANGGAO26 = 34;
	static final int IMG_GUANGGAO27 = 35;
	static final int IMG_GUANGGAO28 = 36;
	static final int IMG_GUANGGAO29 = 37;
	/**
	 * The GUOGUAN names skip 003, so IMG_GUOGUAN004 is 40 rather than 41. A numbered family can
	 * have gaps in its names while its ids stay gap-free.
	 */
	static final int IMG_GUOGUAN001 = 38;
	static final int IMG_GUOGUAN002 = 39;
	static final int IMG_GUOGUAN004 = 40;
	static final int IMG_GUOGUAN005 = 41;
	static final int IMG_GUOGUAN006 = 42;
	static final int IMG_GUOGUAN007 = 43;
	static final int IMG_GUOGUAN008 = 44;
	static final int IMG_GUOGUAN009 = 45;
	static final int IMG_GUOGUAN010 = 46;
	static final int IMG_GUOGUAN011 = 47;
	static final int IMG_HPDB = 48;
	static final int IMG_HUAFEI = 49;
	static final int IMG_HUANSHA = 50;
	static final int IMG_JIANGSHIPINGGUAN0 = 51;
	static final int IMG_JIANGSHIPINGGUAN1 = 52;
	static final int IMG_JIANXUE = 53;
	static final int IMG_JIESUODIBAN = 54;
	static final int IMG_JINGYING = 55;
	static final int IMG_JINGYINGTUBIAO = 56;
	static final int IMG_JINHUAANNIUAD = 57;
	static final int IMG_KBANNIU = 58;
	static final int IMG_KUANGBAONENGLIANGTIAO0 = 59;
	static final int IMG_KUANGBAONENGLIANGTIAO1 = 60;
	static final int IMG_KUANGBAOSHIJIAN01 = 61;
	static final int IMG_KUANGBAOSHIJIAN02 = 62;
	static final int IMG_LANKUANG = 63;
	static final int IMG_LIANJI = 64;
	static final int IMG_LOAD = 65;
	/**
	 * Map names are ordered as strings: map1, map10, map100 to map103, then map11. So IMG_MAP10 is
	 * 67 while IMG_MAP2 is 77. There is no map5 or map15, so stepping from IMG_MAP1 by the number
	 * in the name does not land on the right ids.
	 */
	static final int IMG_MAP1 = 66;
	static final int IMG_MAP10 = 67;
	static final int IMG_MAP100 = 68;
	static final int IMG_MAP101 = 69;
	static final int IMG_MAP102 = 70;
	static final int IMG_MAP103 = 71;
	static final int IMG_MAP11 = 72;
	static final int IMG_MAP12 = 73;
	static final int IMG_MAP13 = 74;
	static final int IMG_MAP14 = 75;
	static final int IMG_MAP16 = 76;
	static final int IMG_MAP2 = 77;
	static final int IMG_MAP3 = 78;
	static final int IMG_MAP4 = 79;
	static final int IMG_MAP6 = 80;
	static final int IMG_MAP7 = 81;
	static final int IMG_MAP8 = 82;
	static final int IMG_MAP9 = 83;
	static final int IMG_MASK = 84;
	static final int IMG_NEW_CANCEL = 85;
	static final int IMG_NEW_LINGQU = 86;
	static final int IMG_NEW_TIPS = 87;
	static final int IMG_PAIHANGBANGKUANG = 88;
	static final int IMG_PLAYAD = 89;
	static final int IMG_PRICE_A14 = 90;
	static final int IMG_PRICE_A21 = 91;
	static final int IMG_PRICE_A28 = 92;
	static final int IMG_PRICE_B14 = 93;
	static final int IMG_PRICE_B14B = 94;
	static final int IMG_PRICE_B21 = 95;
	static final int IMG_PRICE_B21B = 96;
	static final int IMG_PRICE_B28 = 97;
	static final int IMG_PRICE_B28B = 98;
	static final int IMG_QIANDAODIBAN0 = 99;
	static final int IMG_QITING0 = 100;
	static final int IMG_QITING1 = 101;
	static final int IMG_QITING2 = 102;
	static final int IMG_QUMINGKUANG0 = 103;
	static final int IMG_RUMEN = 104;
	static final int IMG_RUMENTUBIAO = 105;
	/**
	 * Same string ordering as the map ids: s1, s10, s100, s11 to s19, s2, s20 and so on. So IMG_S2
	 * is 118 and IMG_S3 is 127. There is no s24, which puts IMG_S25 at 123, directly after IMG_S23
	 * at 122.
	 */
	static final int IMG_S1 = 106;
	static final int IMG_S10 = 107;
	static final int IMG_S100 = 108;
	static final int IMG_S11 = 109;
	static final int IMG_S12 = 110;
	static final int IMG_S13 = 111;
	static final int IMG_S14 = 112;
	static final int IMG_S15 = 113;
	static final int IMG_S16 = 114;
	static final int IMG_S17 = 115;
	static final int IMG_S18 = 116;
	static final int IMG_S19 = 117;
	static final int IMG_S2 = 118;
	static final int IMG_S20 = 119;
	static final int IMG_S21 = 120;
	static final int IMG_S22 = 121;
	static final int IMG_S23 = 122;
	static final int IMG_S25 = 123;
	static final int IMG_S26 = 124;
	static final int IMG_S27 = 125;
	static final int IMG_S28 = 126;
	static final int IMG_S3 = 127;
	static final int IMG_S4 = 128;
	static final int IMG_S5 = 129;
	static final int IMG_S6 = 130;
	static final int IMG_S7 = 131;
	static final int IMG_S8 = 132;
	static final int IMG_S9 = 133;
	static final int IMG_SHOPSHENGJIAD = 134;
	static final int IMG_THISHP = 135;
	static final int IMG_XINSHOUDALIBAO0 = 136;
	static final int IMG_YINGZI = 137;
	static final int IMG_YINSI = 138;
	static final int IMG_YOUBIANDANGBAN = 139;
	static final int IMG_YOUXIMINGCHENG0 = 140;
	static final int IMG_YUEHUANMA = 141;
	static final int IMG_ZHANSHEN = 142;
	static final int IMG_ZHANSHENTUBIAO = 143;
	static final int IMG_ZHIWUZHANSHIKUANG0 = 144;
	static final int IMG_ZHONGGAO = 145;
	static final int IMG_ZHUANGUANGSS = 146;
	static final int IMG_ZKAIJI0 = 147;
	static final int IMG_ZKAIJI01 = 148;
	static final int IMG_ZUOBIANDANGBAN = 149;
	/**
	 * First id of the PACK_AKUANGBAO row, range 150 to 154, which holds four images, 150 to 153.
	 * The XINQUAN ids 151 to 153 are contiguous, so IMG_XINQUAN0 + k reaches entry k for k from 0
	 * to 2.
	 */
	static final int IMG_KUAISUWENZI1 = 150;
	static final int IMG_XINQUAN0 = 151;
	static final int IMG_XINQUAN1 = 152;
	static final int IMG_XINQUAN2 = 153;
	/**
	 * First id of the PACK_ANNIU row, range 154 to 164, which holds ten images ending at
	 * IMG_XIULIZHAOZI, 163. The DJINBI ids 0 to 4 run 154 to 158 without a break, so IMG_DJINBI0 +
	 * k gives entry k.
	 */
	static final int IMG_DJINBI0 = 154;
	static final int IMG_DJINBI1 = 155;
	static final int IMG_DJINBI2 = 156;
	static final int IMG_DJINBI3 = 157;
	static final int IMG_DJINBI4 = 158;
	static final int IMG_HUANGSEANNIU0 = 159;
	static final int IMG_JINBIKUANGZ = 160;
	static final int IMG_JISUXIULI0 = 161;
	static final int IMG_XIULIGONGJU0 = 162;
	static final int IMG_XIULIZHAOZI = 163;
	/**
	 * First id of the PACK_BOSS row, range 164 to 181, which holds 17 images, 164 to 180. These
	 * boss images are separate ids from IMG_BOSS0, IMG_BOSS1 and IMG_BOSS3 at 5 to 7, which lie
	 * outside every pack.
	 */
	static final int IMG_BOSSXUETIAO1 = 164;
	static final int IMG_BOSSXUETIAO2 = 165;
	static final int IMG_BOSS0ZIDAN = 166;
	static final int IMG_BOSS3ZSIDAN0 = 167;
	static final int IMG_BOSS3ZSIDAN1 = 168;
	static final int IMG_JIGUANG0 = 169;
	static final int IMG_JIGUANG01 = 170;
	/**
	 * LEIQIU00 to LEIQIU05 sit at 171 to 176 in order, so IMG_LEIQIU00 + k reaches entry k for k
	 * from 0 to 5.
	 */
	static final int IMG_LEIQIU00 = 171;
	static final int IMG_LEIQIU01 = 172;
	static final int IMG_LEIQIU02 = 173;
	static final int IMG_LEIQIU03 = 174;
	static final int IMG_LEIQIU04 = 175;
	static final int IMG_LEIQIU05 = 176;
	static final int IMG_TUITU = 177;
	static final int IMG_ZHADAN0 = 178;
	static final int IMG_ZHADAN1 = 179;
	static final int IMG_ZHADAN2 = 180;
	/**
	 * First id of the PACK_BTIGER row, range 181 to 225, which holds 44 images. CZHUANPANSHUZI0 to
	 * 9 occupy 181 to 190 in name order, so IMG_CZHUANPANSHUZI0 + k gives entry k; the H family
	 * follows at once, so IMG_CZHUANPANSHUZI0 + 10 + k equals IMG_HZHUANPANSHUZI0 + k.
	 */
	static final int IMG_CZHUANPANSHUZI0 = 181;
	static final int IMG_CZHUANPANSHUZI1 = 182;
	static final int IMG_CZHUANPANSHUZI2 = 183;
	static final int IMG_CZHUANPANSHUZI3 = 184;
	static final int IMG_CZHUANPANSHUZI4 = 185;
	static final int IMG_CZHUANPANSHUZI5 = 186;
	static final int IMG_CZHUANPANSHUZI6 = 187;
	static final int IMG_CZHUANPANSHUZI7 = 188;
	static final int IMG_CZHUANPANSHUZI8 = 189;
	static final int IMG_CZHUANPANSHUZI9 = 190;
	/**
	 * HZHUANPANSHUZI0 to 9 run 191 to 200 without gaps; for example IMG_HZHUANPANSHUZI7 is 191 + 7
	 * = 198.
	 */
	static final int IMG_HZHUANPANSHUZI0 = 191;
	static final int IMG_HZHUANPANSHUZI1 = 192;
	static final int IMG_HZHUANPANSHUZI2 = 193;
	static final int IMG_HZHUANPANSHUZI3 = 194;
	static final int IMG_HZHUANPANSHUZI4 = 195;
	static final int IMG_HZHUANPANSHUZI5 = 196;
	static final int IMG_HZHUANPANSHUZI6 = 197;
	static final int IMG_HZHUANPANSHUZI7 = 198;
	static final int IMG_HZHUANPANSHUZI8 = 199;
	static final int IMG_HZHUANPANSHUZI9 = 200;
	/**
	 * Z1999, Z777, Z888 and Z999 take 201 to 204 in string order, which is why the name with the
	 * largest number comes first.
	 */
	static final int IMG_Z1999 = 201;
	static final int IMG_Z777 = 202;
	static final int IMG_Z888 = 203;
	static final int IMG_Z999 = 204;
	static final int IMG_ZHEIKUANG = 205;
	static final int IMG_BENLUNHUODE0 = 206;
	static final int IMG_CHOUJIANGNIMA = 207;
	static final int IMG_DAJIANGCENG4 = 208;
	static final int IMG_DAZHUANPAN0 = 209;
	static final int IMG_DAZHUANPAN1 = 210;
	static final int IMG_DAZHUANPAN2 = 211;
	static final int IMG_DUN = 212;
	static final int IMG_GOLDJUMP0 = 213;
	static final int IMG_GOLDJUMP1 = 214;
	static final int IMG_GOLDJUMP2 = 215;
	static final int IMG_HBZ = 216;
	static final int IMG_HJ = 217;
	static final int IMG_HUOJIANGGUANGHUAN = 218;
	static final int IMG_HUOJIANGTISHIDI = 219;
	static final int IMG_HUOJIANGTISHIDI2 = 220;
	static final int IMG_KAISHIZHUANPAN0 = 221;
	static final int IMG_XIACIMIANFEI0 = 222;
	static final int IMG_ZHUANPANDENG0 = 223;
	static final int IMG_ZHUANPANDENG1 = 224;
	/**
	 * First id of the PACK_BUFF row, range 225 to 230, which holds five images, 225 to 229.
	 */
	static final int IMG_BUFFBHAOJI = 225;
	static final int IMG_BUFFGONGSU = 226;
	static final int IMG_BUFFYUN = 227;
	static final int IMG_JINGYINGGUANGHUAN01 = 228;
	static final int IMG_LAOJIA1ZIDAN111 = 229;
	/**
	 * First id of the PACK_CHOOSERANK row, range 230 to 278, which holds 48 images. "X.png" sits
	 * at 230 ahead of "aixinxinxin.png" at 231 because upper-case letters sort before lower-case
	 * ones in this block.
	 */
	static final int IMG_X = 230;
	static final int IMG_AIXINXINXIN = 231;
	static final int IMG_DITUKUANG = 232;
	static final int IMG_FANHUI = 233;
	static final int IMG_GOUMAI0 = 234;
	/**
	 * The names switch from GUANQIAJIESHAO to GUANQIAOJIESHAO after 3, but the ids 235 to 242 stay
	 * consecutive, so IMG_GUANQIAJIESHAO0 + k reaches entry k for k from 0 to 7 across both
	 * spellings.
	 */
	static final int IMG_GUANQIAJIESHAO0 = 235;
	static final int IMG_GUANQIAJIESHAO1 = 236;
	static final int IMG_GUANQIAJIESHAO2 = 237;
	static final int IMG_GUANQIAJIESHAO3 = 238;
	static final int IMG_GUANQIAOJIESHAO4 = 239;
	static final int IMG_GUANQIAOJIESHAO5 = 240;
	static final int IMG_GUANQIAOJIESHAO6 = 241;
	static final int IMG_GUANQIAOJIESHAO7 = 242;
	static final int IMG_HUALUNDIAN0 = 243;
	static final int IMG_HUALUNDIAN1 = 244;
	static final int IMG_HUALUNNIU = 245;
	static final int IMG_JIAHAOANNIU = 246;
	static final int IMG_JIANTOU0 = 247;
	static final int IMG_JINBIKUANG = 248;
	static final int IMG_KAISHIYOUXI = 249;
	/**
	 * The sixteen button ids 250 to 265 form a four-by-four grid in name order, so IMG_MAPmXBTNn
	 * is 250 + 4*(m-1) + (n-1). Worked example: IMG_MAP3XBTN2 is 250 + 8 + 1 = 259.
	 */
	static final int IMG_MAP1XBTN1 = 250;
	static final int IMG_MAP1XBTN2 = 251;
	static final int IMG_MAP1XBTN3 = 252;
	static final int IMG_MAP1XBTN4 = 253;
	static final int IMG_MAP2XBTN1 = 254;
	static final int IMG_MAP2XBTN2 = 255;
	static final int IMG_MAP2XBTN3 = 256;
	static final int IMG_MAP2XBTN4 = 257;
	static final int IMG_MAP3XBTN1 = 258;
	static final int IMG_MAP3XBTN2 = 259;
	static final int IMG_MAP3XBTN3 = 260;
	static final int IMG_MAP3XBTN4 = 261;
	static final int IMG_MAP4XBTN1 = 262;
	static final int IMG_MAP4XBTN2 = 263;
	static final int IMG_MAP4XBTN3 = 264;
	static final int IMG_MAP4XBTN4 = 265;
	static final int IMG_SUO = 266;
	static final int IMG_SUOTU = 267;
	static final int IMG_TIAOZHANKUANG1 = 268;
	/**
	 * TILIZHISHANGUANG0 to 4 run 269 to 273 in order, so IMG_TILIZHISHANGUANG0 + k reaches entry
	 * k.
	 */
	static final int IMG_TILIZHISHANGUANG0 = 269;
	static final int IMG_TILIZHISHANGUANG1 = 270;
	static final int IMG_TILIZHISHANGUANG2 = 271;
	static final int IMG_TILIZHISHANGUANG3 = 272;
	static final int IMG_TILIZHISHANGUANG4 = 273;
	static final int IMG_TOUMINGKUANG = 274;
	static final int IMG_XUANZEGUANQIAZIMU = 275;
	static final int IMG_ZHANDOUTISHIYU2 = 276;
	static final int IMG_ZUOBIAN = 277;
	/**
	 * First id of the PACK_EFFECT row, range 278 to 365, which holds 87 images, 278 to 364. The
	 * BAOXIANG ids 0 to 3 (278 to 281) and the BAOXUE ids 0 to 8 (282 to 290) are each contiguous.
	 */
	static final int IMG_BAOXIANG0 = 278;
	static final int IMG_BAOXIANG1 = 279;
	static final int IMG_BAOXIANG2 = 280;
	static final int IMG_BAOXIANG3 = 281;
	static final int IMG_BAOXUE0 = 282;
	static final int IMG_BAOXUE1 = 283;
	static final int IMG_BAOXUE2 = 284;
	static final int IMG_BAOXUE3 = 285;
	static final int IMG_BAOXUE4 = 286;
	static final int IMG_BAOXUE5 = 287;
	static final int IMG_BAOXUE6 = 288;
	static final int IMG_BAOXUE7 = 289;
	static final int IMG_BAOXUE8 = 290;
	static final int IMG_BLOOD0 = 291;
	static final int IMG_BLOOD1 = 292;
	static final int IMG_BLOOD2 = 293;
	static final int IMG_BLOOD3 = 294;
	static final int IMG_CHIBANG0 = 295;
	static final int IMG_CHIBANG01 = 296;
	static final int IMG_DAJIXIAOGUO0 = 297;
	static final int IMG_DAJIXIAOGUO1 = 298;
	static final int IMG_GOBLIN1 = 299;
	static final int IMG_GOBLIN2 = 300;
	static final int IMG_GOBLIN3 = 301;
	static final int IMG_GOBLIN4 = 302;
	static final int IMG_GOBLIN5 = 303;
	static final int IMG_GOBLIN6 = 304;
	static final int IMG_JIANGSHIWUYA0 = 305;
	static final int IMG_JIANGSHIWUYA1 = 306;
	static final int IMG_JIANGSHIWUYA2 = 307;
	static final int IMG_JIANGSHIWUYA3 = 308;
	static final int IMG_JIANGSHIWUYA4 = 309;
	static final int IMG_JSBAOZHA0 = 310;
	static final int IMG_JSBAOZHA1 = 311;
	static final int IMG_JSBAOZHA2 = 312;
	static final int IMG_JSBAOZHA3 = 313;
	static final int IMG_JSBAOZHA4 = 314;
	static final int IMG_KAIHUO0 = 315;
	static final int IMG_KAIHUO1 = 316;
	/**
	 * The PENXUE names sort as strings, 0, 1, 10, 11, 12, then 2 to 9, so IMG_PENXUE2 is 322
	 * rather than 319. Frame k cannot be reached as IMG_PENXUE0 + k once k passes 1.
	 */
	static final int IMG_PENXUE0 = 317;
	static final int IMG_PENXUE1 = 318;
	static final int IMG_PENXUE10 = 319;
	static final int IMG_PENXUE11 = 320;
	static final int IMG_PENXUE12 = 321;
	static final int IMG_PENXUE2 = 322;
	static final int IMG_PENXUE3 = 323;
	static final int IMG_PENXUE4 = 324;
	static final int IMG_PENXUE5 = 325;
	static final int IMG_PENXUE6 = 326;
	static final int IMG_PENXUE7 = 327;
	static final int IMG_PENXUE8 = 328;
	static final int IMG_PENXUE9 = 329;
	static final int IMG_QIEHUAN = 330;
	static final int IMG_QIHUAN1 = 331;
	static final int IMG_QIHUAN2 = 332;
	static final int IMG_SHADI0 = 333;
	static final int IMG_SHADI1 = 334;
	static final int IMG_SHADI2 = 335;
	static final int IMG_SHADI3 = 336;
	static final int IMG_SHADI4 = 337;
	static final int IMG_SHADI5 = 338;
	/**
	 * These names run 00, 01, then 111 to 888, taking ids 339 to 348 in order. For example
	 * IMG_SHANDIAN111 is 341 and IMG_SHANDIAN888 is 348.
	 */
	static final int IMG_SHANDIAN00 = 339;
	static final int IMG_SHANDIAN01 = 340;
	static final int IMG_SHANDIAN111 = 341;
	static final int IMG_SHANDIAN222 = 342;
	static final int IMG_SHANDIAN333 = 343;
	static final int IMG_SHANDIAN444 = 344;
	static final int IMG_SHANDIAN555 = 345;
	static final int IMG_SHANDIAN666 = 346;
	static final int IMG_SHANDIAN777 = 347;
	static final int IMG_SHANDIAN888 = 348;
	static final int IMG_SHANDIANQIU00 = 349;
	static final int IMG_SHANDIANQIU01 = 350;
	static final int IMG_SHANDIANQUAN0 = 351;
	static final int IMG_SHANDIANQUAN1 = 352;
	static final int IMG_SHANDIANQUAN2 = 353;
	static final int IMG_SHUNYI0 = 354;
	static final int IMG_SHUNYI1 = 355;
	static final int IMG_SHUNYI2 = 356;
	static final int IMG_SKILLTISHI0 = 357;
	static final int IMG_SKILLTISHI1 = 358;
	/**
	 * ZIBAO0 to 5 at 359 to 364 are contiguous and close the effect pack, whose end bound is 365.
	 */
	static final int IMG_ZIBAO0 = 359;
	static final int IMG_ZIBAO1 = 360;
	static final int IMG_ZIBAO2 = 361;
	static final int IMG_ZIBAO3 = 362;
	static final int IMG_ZIBAO4 = 363;
	static final int IMG_ZIBAO5 = 364;
	/**
	 * First id of the PACK_GUANGGAO row, range 365 to 382, which holds 17 images, 365 to 381.
	 */
	static final int IMG_BACK = 365;
	static final int IMG_CHA = 366;
	static final int IMG_DSJGG = 367;
	static final int IMG_GGBUTTON1 = 368;
	static final int IMG_GGBUTTON3 = 369;
	static final int IMG_GGBUTTON4 = 370;
	static final int IMG_GGDOUBLE = 371;
	static final int IMG_GGFREE = 372;
	static final int IMG_GGFUHUO = 373;
	static final int IMG_GGMEIRILIBAO = 374;
	static final int IMG_GGMIANFEILIBAO = 375;
	static final int IMG_GGONCE = 376;
	static final int IMG_GGSHANGCHEN001 = 377;
	static final int IMG_GGSHANGCHEN019 = 378;
	static final int IMG_GUANGGAO21 = 379;
	static final int IMG_XINYUN = 380;
	static final int IMG_YUANDANLIBAO = 381;
	/**
	 * First id of the PACK_IMAGEPARTICAL row, range 382 to 397, which holds 15 images. Names that
	 * begin with digits, "06.png" to "09.png", sort ahead of names that begin with letters.
	 */
	static final int IMG_06 = 382;
	static final int IMG_07 = 383;
	static final int IMG_08 = 384;
	static final int IMG_09 = 385;
	static final int IMG_BAO00 = 386;
	static final int IMG_CZ = 387;
	static final int IMG_GAOFUSHUAILIZI0 = 388;
	static final int IMG_GONGXITONGGUANZI = 389;
	static final int IMG_JIAHAO00 = 390;
	static final int IMG_KUANGBAOANNIU = 391;
	static final int IMG_LIGHT02 = 392;
	static final int IMG_SHOUSHAJIANGLI0 = 393;
	static final int IMG_SHOUSHAJIANGLI1 = 394;
	static final int IMG_SU00 = 395;
	static final int IMG_YUN00 = 396;
	/**
	 * First id of the PACK_IMAGEPARTICAL_JPG row, range 397 to 577, which holds 180 images, the
	 * largest of the 35 rows. Names made only of digits come first in string order, so "0.png" is
	 * 397, "00.png" is 398 and "0010001.png" is 399.
	 */
	static final int IMG_0 = 397;
	static final int IMG_00 = 398;
	static final int IMG_0010001 = 399;
	static final int IMG_0020000 = 400;
	static final int IMG_003 = 401;
	static final int IMG_006 = 402;
	static final int IMG_009 = 403;
	static final int IMG_010 = 404;
	static final int IMG_016 = 405;
	static final int IMG_019 = 406;
	static final int IMG_021 = 407;
	static final int IMG_022 = 408;
	static final int IMG_028 = 409;
	static final int IMG_031 = 410;
	static final int IMG_034 = 411;
	static final int IMG_038 = 412;
	static final int IMG_041 = 413;
	static final int IMG_043 = 414;
	static final int IMG_054 = 415;
	static final int IMG_056 = 416;
	static final int IMG_062 = 417;
	static final int IMG_063 = 418;
	static final int IMG_067 = 419;
	/**
	 * String order again: 1, 101, 11, 15 and 2 take 420 to 424. So IMG_2 is 424, not 421, and
	 * IMG_4 follows it at 425.
	 */
	static final int IMG_1 = 420;
	static final int IMG_101 = 421;
	static final int IMG_11 = 422;
	static final int IMG_15 = 423;
	static final int IMG_2 = 424;
	static final int IMG_4 = 425;
	static final int IMG_44 = 426;
	static final int IMG_5 = 427;
	static final int IMG_55 = 428;
	static final int IMG_6 = 429;
	/**
	 * Names that start with upper-case letters (NPC..., PCun01, SLXiangZ..., Z...) sit at 430 to
	 * 443, after the digit names and before "baidian1.png" at 444. This is consistent with
	 * ordering by character code within this pack.
	 */
	static final int IMG_NPCCHILONGDSKILL = 430;
	static final int IMG_NPCPANGXIEASKILL = 431;
	static final int IMG_PCUN01 = 432;
	static final int IMG_PHH0 = 433;
	static final int IMG_SLXIANGZ0001 = 434;
	static final int IMG_SLXIANGZ0002 = 435;
	static final int IMG_SLXIANGZ0003 = 436;
	static final int IMG_SLXIANGZ0301 = 437;
	static final int IMG_SLXIANGZ0305 = 438;
	static final int IMG_ZBAOXIANG0 = 439;
	static final int IMG_ZBAOXIANG1 = 440;
	static final int IMG_ZLIPIN3 = 441;
	static final int IMG_ZSHANGCHENGLIZI8 = 442;
	static final int IMG_ZWSPARTICLE38 = 443;
	static final int IMG_BAIDIAN1 = 444;
	static final int IMG_BAIDIAN10 = 445;
	static final int IMG_BAIGUANGTIAO1 = 446;
	static final int IMG_BAIGUANGTIAO10 = 447;
	static final int IMG_BAOJIBUFF = 448;
	static final int IMG_BAOXIANGTEXIAO0 = 449;
	static final int IMG_BAOXIANGTEXIAO2 = 450;
	static final int IMG_BAOXIANGTEXIAO3 = 451;
	static final int IMG_BAOZHABUFF0 = 452;
	static final int IMG_BAOZHABUFF2 = 453;
	static final int IMG_BAOZHABUFF3 = 454;
	static final int IMG_BAOZHABUFF4 = 455;
	static final int IMG_BINGFENGBUFF0 = 456;
	static final int IMG_BOMB1 = 457;
	static final int IMG_BOX = 458;
	static final int IMG_CHANGZI = 459;
	static final int IMG_CHENGSE1 = 460;
	static final int IMG_CHENGSE2 = 461;
	static final int IMG_CHENGSE3 = 462;
	static final int IMG_COMBO = 463;
	static final int IMG_CZ014 = 464;
	static final int IMG_DAGUANGHUAN = 465;
	static final int IMG_DEFAULTTEXTURE0000 = 466;
	static final int IMG_DG22 = 467;
	static final int IMG_DUQI2 = 468;
	static final int IMG_FXXDUWU1 = 469;
	static final int IMG_FXXFIRE = 470;
	static final int IMG_FXXICEICE = 471;
	static final int IMG_FXXICEICE1 = 472;
	static final int IMG_FXXJIGUANGBOFASHE = 473;
	static final int IMG_FXXSANDIAN1 = 474;
	static final int IMG_FXXSHANDIANQIU5 = 475;
	static final int IMG_FXXWSPARTICLE36 = 476;
	static final int IMG_FXXWSPARTICLE37 = 477;
	static final int IMG_GONGXITONGGUANYINGZI = 478;
	static final int IMG_GOUMAICHENGGONG = 479;
	static final int IMG_GUANGNENG073 = 480;
	static final int IMG_HAOPU = 481;
	static final int IMG_HBZ0 = 482;
	static final int IMG_HBZ01 = 483;
	static final int IMG_HPGUANG = 484;
	static final int IMG_HUICHEN0 = 485;
	static final int IMG_JIANGSHIZI = 486;
	static final int IMG_JIANGSHIZI2 = 487;
	static final int IMG_JINBI11 = 488;
	static final int IMG_JINBIBUFF0 = 489;
	static final int IMG_JINENG1 = 490;
	static final int IMG_JINENG3 = 491;
	static final int IMG_JINHUALIZI = 492;
	static final int IMG_JIQIREN0 = 493;
	static final int IMG_JIQIREN1 = 494;
	static final int IMG_JIQIREN2 = 495;
	static final int IMG_JIQIREN3 = 496;
	static final int IMG_JIQIRENGUANG0 = 497;
	static final int IMG_JIQIRENGUANG1 = 498;
	static final int IMG_JIQIRENGUANG2 = 499;
	static final int IMG_JIQIRENGUANG3 = 500;
	static final int IMG_JIXIEGUANGQUAN = 501;
	static final int IMG_KAISHIAIXIN = 502;
	static final int IMG_KUANGBAOANNIU0 = 503;
	static final int IMG_LASERFIRE = 504;
	static final int IMG_LIGHT = 505;
	static final int IMG_LIUGUANG0 = 506;
	static final int IMG_LIUGUANG1 = 507;
	static final int IMG_LIUGUANG2 = 508;
	static final int IMG_PAOPAOBAOZH0 = 509;
	static final int IMG_PAOPAOBAOZH1 = 510;
	static final int IMG_POWER034 = 511;
	static final int IMG_POWERUP = 512;
	static final int IMG_POWERUP1 = 513;
	static final int IMG_POWERUP3 = 514;
	/**
	 * The PZHIWUWENZI names 0 to 23 take 515 to 538 in string order: 0, 1, 10 to 19, 2, 20 to 23,
	 * then 3 to 9. So IMG_PZHIWUWENZI2 is 527 and IMG_PZHIWUWENZI3 is 532. Map a number to an id
	 * through the constants, not by adding it to IMG_PZHIWUWENZI0.
	 */
	static final int IMG_PZHIWUWENZI0 = 515;
	static final int IMG_PZHIWUWENZI1 = 516;
	static final int IMG_PZHIWUWENZI10 = 517;
	static final int IMG_PZHIWUWENZI11 = 518;
	static final int IMG_PZHIWUWENZI12 = 519;
	static final int IMG_PZHIWUWENZI13 = 520;
	static final int IMG_PZHIWUWENZI14 = 521;
	static final int IMG_PZHIWUWENZI15 = 522;
	static final int IMG_PZHIWUWENZI16 = 523;
	static final int IMG_PZHIWUWENZI17 = 524;
	static final int IMG_PZHIWUWENZI18 = 525;
	static final int IMG_PZHIWUWENZI19 = 526;
	static final int IMG_PZHIWUWENZI2 = 527;
	static final int IMG_PZHIWUWENZI20 = 528;
	static final int IMG_PZHIWUWENZI21 = 529;
	static final int IMG_PZHIWUWENZI22 = 530;
	static final int IMG_PZHIWUWENZI23 = 531;
	static final int IMG_PZHIWUWENZI3 = 532;
	static final int IMG_PZHIWUWENZI4 = 533;
	static final int IMG_PZHIWUWENZI5 = 534;
	static final int IMG_PZHIWUWENZI6 = 535;
	static final int IMG_PZHIWUWENZI7 = 536;
	static final int IMG_PZHIWUWENZI8 = 537;
	static final int IMG_PZHIWUWENZI9 = 538;
	static final int IMG_RING1 = 539;
	static final int IMG_RING2 = 540;
	static final int IMG_SANGUANGXINGXIN = 541;
	static final int IMG_SAOMIAO0 = 542;
	static final int IMG_SHANGCHENGLIZI = 543;
	static final int IMG_SHANGCHENGLIZI0 = 544;
	static final int IMG_SHANGCHENGLIZI1 = 545;
	static final int IMG_SHENGJI1 = 546;
	static final int IMG_SHENGJI2 = 547;
	static final int IMG_SHENGJI3 = 548;
	static final int IMG_SHENGJI4 = 549;
	static final int IMG_SHENGLIGUANG0 = 550;
	static final int IMG_SHENGLIGUANG2 = 551;
	static final int IMG_SHESUJIAKUAI = 552;
	static final int IMG_SHUAPIN = 553;
	static final int IMG_SMOKE001 = 554;
	static final int IMG_TILIAIXIN0 = 555;
	static final int IMG_TISHI2 = 556;
	static final int IMG_UI002 = 557;
	static final int IMG_UI003 = 558;
	static final int IMG_UI004 = 559;
	static final int IMG_UI005 = 560;
	static final int IMG_WENHAO = 561;
	static final int IMG_WSPARTICLE36 = 562;
	static final int IMG_WSPARTICLE37 = 563;
	static final int IMG_WSPARTICLE38 = 564;
	static final int IMG_WUJIAOXING = 565;
	static final int IMG_XIAOSHANGUANG = 566;
	static final int IMG_XUETIAOSHANGUANG0 = 567;
	static final int IMG_YINGZI2 = 568;
	static final int IMG_YINGZI3 = 569;
	static final int IMG_YUNSHI2 = 570;
	static final int IMG_ZHONGJI = 571;
	static final int IMG_ZHUANGUANG0 = 572;
	static final int IMG_ZHUILUOWU = 573;
	static final int IMG_ZIDAN = 574;
	static final int IMG_ZUIHOUYIBO = 575;
	static final int IMG_ZUIHOUYIBO2 = 576;
	/**
	 * First id of the PACK_JIFEI row, range 577 to 651, which holds 74 images, 577 to 650.
	 */
	static final int IMG_AOTEMAN_BG = 577;
	static final int IMG_BOOM_BG = 578;
	static final int IMG_CANCEL = 579;
	static final int IMG_CHAOZHI_BG = 580;
	static final int IMG_DEFEND_BG = 581;
	static final int IMG_E_TUICHU = 582;
	static final int IMG_E_TUICHU_BG = 583;
	static final int IMG_FUHUO1_BG = 584;
	static final int IMG_FUHUO2_BG = 585;
	static final int IMG_FUHUO_BG = 586;
	static final int IMG_GAO_B2 = 587;
	static final int IMG_GAO_BG = 588;
	static final int IMG_GAOJI_BG = 589;
	static final int IMG_GOUMAI2 = 590;
	static final int IMG_HP_BG = 591;
	static final int IMG_ICE_BG = 592;
	static final int IMG_JINBI_BG = 593;
	static final int IMG_JINBIBUZU = 594;
	/**
	 * The JXPRICE suffixes 001, 01, 10, 14, 15, 2, 20, 21, 28, 29, 3, 4, 5, 6 and 8 take 595 to
	 * 609 in string order. The number in a name gives no offset from IMG_JXPRICE001.
	 */
	static final int IMG_JXPRICE001 = 595;
	static final int IMG_JXPRICE01 = 596;
	static final int IMG_JXPRICE10 = 597;
	static final int IMG_JXPRICE14 = 598;
	static final int IMG_JXPRICE15 = 599;
	static final int IMG_JXPRICE2 = 600;
	static final int IMG_JXPRICE20 = 601;
	static final int IMG_JXPRICE21 = 602;
	static final int IMG_JXPRICE28 = 603;
	static final int IMG_JXPRICE29 = 604;
	static final int IMG_JXPRICE3 = 605;
	static final int IMG_JXPRICE4 = 606;
	static final int IMG_JXPRICE5 = 607;
	static final int IMG_JXPRICE6 = 608;
	static final int IMG_JXPRICE8 = 609;
	static final int IMG_LINGQU = 610;
	static final int IMG_MANJI_BG = 611;
	static final int IMG_NEW_CHA = 612;
	static final int IMG_NEW_GOU = 613;
	/**
	 * These PRICE_A ids sit inside the jifei range, while IMG_PRICE_A14, A21 and A28 at 90 to 92
	 * are outside every pack. A suffix in the name therefore says nothing about which range holds
	 * the id.
	 */
	static final int IMG_PRICE_A001 = 614;
	static final int IMG_PRICE_A01 = 615;
	static final int IMG_PRICE_A15 = 616;
	static final int IMG_PRICE_A2 = 617;
	static final int IMG_PRICE_A20 = 618;
	static final int IMG_PRICE_A29 = 619;
	static final int IMG_PRICE_A3 = 620;
	static final int IMG_PRICE_A4 = 621;
	static final int IMG_PRICE_A6 = 622;
	static final int IMG_PRICE_A8 = 623;
	/**
	 * Whole file names are compared, and '.' sorts before '0', which sorts before 'b'. So
	 * "price_b2.png" (630) comes before "price_b20.png" (631), and "price_b2b.png" is 635, after
	 * "price_b29b.png". Plain and b-suffixed twins are adjacent for some numbers, such as B001 and
	 * B001B at 624 and 625, but not for B2.
	 */
	static final int IMG_PRICE_B001 = 624;
	static final int IMG_PRICE_B001B = 625;
	static final int IMG_PRICE_B01 = 626;
	static final int IMG_PRICE_B01B = 627;
	static final int IMG_PRICE_B15 = 628;
	static final int IMG_PRICE_B15B = 629;
	static final int IMG_PRICE_B2 = 630;
	static final int IMG_PRICE_B20 = 631;
	static final int IMG_PRICE_B20B = 632;
	static final int IMG_PRICE_B29 = 633;
	static final int IMG_PRICE_B29B = 634;
	static final int IMG_PRICE_B2B = 635;
	static final int IMG_PRICE_B3 = 636;
	static final int IMG_PRICE_B3B = 637;
	static final int IMG_PRICE_B4 = 638;
	static final int IMG_PRICE_B4B = 639;
	static final int IMG_PRICE_B6 = 640;
	static final int IMG_PRICE_B6B = 641;
	static final int IMG_PRICE_B8 = 642;
	static final int IMG_PRICE_B8B = 643;
	static final int IMG_QUXIAO2 = 644;
	static final int IMG_SHANGCHENGZIMU = 645;
	static final int IMG_TIAOZHAN_BG = 646;
	static final int IMG_TIAOZHANQUANBUZU = 647;
	static final int IMG_XINSHOU2_BG = 648;
	static final int IMG_XINSHOU_BG = 649;
	static final int IMG_XINSHOU_BG2 = 650;
	/**
	 * First id of the PACK_KAIJICG row, range 651 to 671, which holds 20 images. Zkaiji3 to 7 take
	 * 651 to 655, and the XINSHOUJIANGSHI ids that follow run 0, 10 to 14, then 4 to 9. There are
	 * no 1 to 3, so IMG_XINSHOUJIANGSHI4 is 663.
	 */
	static final int IMG_ZKAIJI3 = 651;
	static final int IMG_ZKAIJI4 = 652;
	static final int IMG_ZKAIJI5 = 653;
	static final int IMG_ZKAIJI6 = 654;
	static final int IMG_ZKAIJI7 = 655;
	static final int IMG_PLMM = 656;
	static final int IMG_XINSHOUJIANGSHI0 = 657;
	static final int IMG_XINSHOUJIANGSHI10 = 658;
	static final int IMG_XINSHOUJIANGSHI11 = 659;
	static final int IMG_XINSHOUJIANGSHI12 = 660;
	static final int IMG_XINSHOUJIANGSHI13 = 661;
	static final int IMG_XINSHOUJIANGSHI14 = 662;
	static final int IMG_XINSHOUJIANGSHI4 = 663;
	static final int IMG_XINSHOUJIANGSHI5 = 664;
	static final int IMG_XINSHOUJIANGSHI6 = 665;
	static final int IMG_XINSHOUJIANGSHI7 = 666;
	static final int IMG_XINSHOUJIANGSHI8 = 667;
	static final int IMG_XINSHOUJIANGSHI9 = 668;
	static final int IMG_XINSHOUYINGDAOWENZI0 = 669;
	static final int IMG_XINSHOUYINGDAOWENZI1 = 670;
	/**
	 * First id of the PACK_LOAD row, range 671 to 686, which holds 15 images. The LOADTIPS names
	 * jump from 3 to 6, so IMG_LOADTIPS6 is 674. TIESHI00 to 06 take 679 to 685 in order.
	 */
	static final int IMG_LOAD2 = 671;
	static final int IMG_LOADTIPS2 = 672;
	static final int IMG_LOADTIPS3 = 673;
	static final int IMG_LOADTIPS6 = 674;
	static final int IMG_LOADTIPS7 = 675;
	static final int IMG_LOADTIPS8 = 676;
	static final int IMG_QUAN0 = 677;
	static final int IMG_QUAN1 = 678;
	static final int IMG_TIESHI00 = 679;
	static final int IMG_TIESHI01 = 680;
	static final int IMG_TIESHI02 = 681;
	static final int IMG_TIESHI03 = 682;
	static final int IMG_TIESHI04 = 683;
	static final int IMG_TIESHI05 = 684;
	static final int IMG_TIESHI06 = 685;
	/**
	 * First id of the PACK_MENU row, range 686 to 698, which holds 12 images, 686 to 697.
	 */
	static final int IMG_BANGZHUANNIU0 = 686;
	static final int IMG_CHAOJITIAOZHAN0 = 687;
	static final int IMG_GENGDUOYOUXI0 = 688;
	static final int IMG_GERENCHENGJIU0 = 689;
	static final int IMG_GUANBIYOUXI0 = 690;
	static final int IMG_GUANBIYOUXI1 = 691;
	static final int IMG_KAISHIYOUXI2 = 692;
	static final int IMG_SHANGCHENGANNIU0 = 693;
	static final int IMG_SHENGYINSHEZHI0 = 694;
	static final int IMG_SHENGYINSHEZHI2 = 695;
	static final int IMG_TIAOZHANTISHI0S = 696;
	static final int IMG_XUANZHUANXINGXING = 697;
	/**
	 * First id of the PACK_MIDMENU row, range 698 to 706, which holds eight images, 698 to 705.
	 */
	static final int IMG_FUHUOWANZHENGFANGXIAN0 = 698;
	static final int IMG_JIXUYOUXI0 = 699;
	static final int IMG_LANSEANNIU0 = 700;
	static final int IMG_MIDMENUGIFT = 701;
	static final int IMG_MIDMENUMARKET = 702;
	static final int IMG_SHENGYINKAIQIZI0 = 703;
	static final int IMG_SHENGYINKAIQIZI1 = 704;
	static final int IMG_ZHUCAIDANZI0 = 705;
	/**
	 * First id of the PACK_MONEY row, range 706 to 710, which holds four images, 706 to 709.
	 */
	static final int IMG_UIFUKUANG0 = 706;
	static final int IMG_UIPAPAPA0 = 707;
	static final int IMG_JINBIKUANG0 = 708;
	static final int IMG_JINBIKUANG1 = 709;
	/**
	 * First id of the PACK_NEWIMAGE row, range 710 to 718, which holds eight images, 710 to 717.
	 */
	static final int IMG_NEW_BACK = 710;
	static final int IMG_NEW_CONTINUE = 711;
	static final int IMG_NEW_ICO_WEIXIN = 712;
	static final int IMG_NEW_ICO_WEIXIN2 = 713;
	static final int IMG_NEW_ICO_ZHIFUBAO = 714;
	static final int IMG_NEW_ICO_ZHIFUBAO2 = 715;
	static final int IMG_NEW_QDKZ = 716;
	static final int IMG_NEW_XUANZE = 717;
	/**
	 * First id of the PACK_NUM row, range 718 to 794, which holds 76 images. HCHENGJIUSHUZI0 to 9
	 * take 718 to 727. "chenghao" at 728 then separates them from CHENGJIUSHUZI0 to 9 at 729 to
	 * 738, so the two digit families are not one block of twenty.
	 */
	static final int IMG_HCHENGJIUSHUZI0 = 718;
	static final int IMG_HCHENGJIUSHUZI1 = 719;
	static final int IMG_HCHENGJIUSHUZI2 = 720;
	static final int IMG_HCHENGJIUSHUZI3 = 721;
	static final int IMG_HCHENGJIUSHUZI4 = 722;
	static final int IMG_HCHENGJIUSHUZI5 = 723;
	static final int IMG_HCHENGJIUSHUZI6 = 724;
	static final int IMG_HCHENGJIUSHUZI7 = 725;
	static final int IMG_HCHENGJIUSHUZI8 = 726;
	static final int IMG_HCHENGJIUSHUZI9 = 727;
	static final int IMG_CHENGHAO = 728;
	static final int IMG_CHENGJIUSHUZI0 = 729;
	static final int IMG_CHENGJIUSHUZI1 = 730;
	static final int IMG_CHENGJIUSHUZI2 = 731;
	static final int IMG_CHENGJIUSHUZI3 = 732;
	static final int IMG_CHENGJIUSHUZI4 = 733;
	static final int IMG_CHENGJIUSHUZI5 = 734;
	static final int IMG_CHENGJIUSHUZI6 = 735;
	static final int IMG_CHENGJIUSHUZI7 = 736;
	static final int IMG_CHENGJIUSHUZI8 = 737;
	static final int IMG_CHENGJIUSHUZI9 = 738;
	/**
	 * DAOSHUSHUZI00 to 10 take 739 to 749. Two-digit names keep string order equal to numeric
	 * order, so IMG_DAOSHUSHUZI00 + k reaches entry k for k from 0 to 10.
	 */
	static final int IMG_DAOSHUSHUZI00 = 739;
	static final int IMG_DAOSHUSHUZI01 = 740;
	static final int IMG_DAOSHUSHUZI02 = 741;
	static final int IMG_DAOSHUSHUZI03 = 742;
	static final int IMG_DAOSHUSHUZI04 = 743;
	static final int IMG_DAOSHUSHUZI05 = 744;
	static final int IMG_DAOSHUSHUZI06 = 745;
	static final int IMG_DAOSHUSHUZI07 = 746;
	static final int IMG_DAOSHUSHUZI08 = 747;
	static final int IMG_DAOSHUSHUZI09 = 748;
	static final int IMG_DAOSHUSHUZI10 = 749;
	static final int IMG_FENHAOHD = 750;
	/**
	 * HP00 to HP10 take 751 to 761 in numeric order, so IMG_HP00 + k gives entry k; "fenhaoHD" at
	 * 750 sits just before them.
	 */
	static final int IMG_HP00 = 751;
	static final int IMG_HP01 = 752;
	static final int IMG_HP02 = 753;
	static final int IMG_HP03 = 754;
	static final int IMG_HP04 = 755;
	static final int IMG_HP05 = 756;
	static final int IMG_HP06 = 757;
	static final int IMG_HP07 = 758;
	static final int IMG_HP08 = 759;
	static final int IMG_HP09 = 760;
	static final int IMG_HP10 = 761;
	/**
	 * JINBI00 to JINBI10 take 762 to 772; for example IMG_JINBI00 + 7 = 769 = IMG_JINBI07.
	 */
	static final int IMG_JINBI00 = 762;
	static final int IMG_JINBI01 = 763;
	static final int IMG_JINBI02 = 764;
	static final int IMG_JINBI03 = 765;
	static final int IMG_JINBI04 = 766;
	static final int IMG_JINBI05 = 767;
	static final int IMG_JINBI06 = 768;
	static final int IMG_JINBI07 = 769;
	static final int IMG_JINBI08 = 770;
	static final int IMG_JINBI09 = 771;
	static final int IMG_JINBI10 = 772;
	/**
	 * NUM00 to NUM10 take 773 to 783, so IMG_NUM00 + k equals IMG_NUM0k for k from 0 to 9, and k =
	 * 10 gives IMG_NUM10.
	 */
	static final int IMG_NUM00 = 773;
	static final int IMG_NUM01 = 774;
	static final int IMG_NUM02 = 775;
	static final int IMG_NUM03 = 776;
	static final int IMG_NUM04 = 777;
	static final int IMG_NUM05 = 778;
	static final int IMG_NUM06 = 779;
	static final int IMG_NUM07 = 780;
	static final int IMG_NUM08 = 781;
	static final int IMG_NUM09 = 782;
	static final int IMG_NUM10 = 783;
	/**
	 * WNUM0 to 9 take 784 to 793. With single digits only, string and numeric order agree, so
	 * IMG_WNUM0 + k works for k from 0 to 9, and the block ends the num pack.
	 */
	static final int IMG_WNUM0 = 784;
	static final int IMG_WNUM1 = 785;
	static final int IMG_WNUM2 = 786;
	static final int IMG_WNUM3 = 787;
	static final int IMG_WNUM4 = 788;
	static final int IMG_WNUM5 = 789;
	static final int IMG_WNUM6 = 790;
	static final int IMG_WNUM7 = 791;
	static final int IMG_WNUM8 = 792;
	static final int IMG_WNUM9 = 793;
	/**
	 * First id of the PACK_PAOTAI row, range 794 to 866, which holds 72 images. The PAOTAI names 0
	 * to 59 are string-ordered with gaps: no 2, 3, 20 to 25, 38, 39, 46 or 47. So IMG_PAOTAI4 is
	 * 818 and IMG_PAOTAI5 is 827. Always look up the named constant.
	 */
	static final int IMG_PAOTAI0 = 794;
	static final int IMG_PAOTAI1 = 795;
	static final int IMG_PAOTAI10 = 796;
	static final int IMG_PAOTAI11 = 797;
	static final int IMG_PAOTAI12 = 798;
	static final int IMG_PAOTAI13 = 799;
	static final int IMG_PAOTAI14 = 800;
	static final int IMG_PAOTAI15 = 801;
	static final int IMG_PAOTAI16 = 802;
	static final int IMG_PAOTAI17 = 803;
	static final int IMG_PAOTAI18 = 804;
	static final int IMG_PAOTAI19 = 805;
	static final int IMG_PAOTAI26 = 806;
	static final int IMG_PAOTAI27 = 807;
	static final int IMG_PAOTAI28 = 808;
	static final int IMG_PAOTAI29 = 809;
	static final int IMG_PAOTAI30 = 810;
	static final int IMG_PAOTAI31 = 811;
	static final int IMG_PAOTAI32 = 812;
	static final int IMG_PAOTAI33 = 813;
	static final int IMG_PAOTAI34 = 814;
	static final int IMG_PAOTAI35 = 815;
	static final int IMG_PAOTAI36 = 816;
	static final int IMG_PAOTAI37 = 817;
	static final int IMG_PAOTAI4 = 818;
	static final int IMG_PAOTAI40 = 819;
	static final int IMG_PAOTAI41 = 820;
	static final int IMG_PAOTAI42 = 821;
	static final int IMG_PAOTAI43 = 822;
	static final int IMG_PAOTAI44 = 823;
	static final int IMG_PAOTAI45 = 824;
	static final int IMG_PAOTAI48 = 825;
	static final int IMG_PAOTAI49 = 826;
	static final int IMG_PAOTAI5 = 827;
	static final int IMG_PAOTAI50 = 828;
	static final int IMG_PAOTAI51 = 829;
	static final int IMG_PAOTAI52 = 830;
	static final int IMG_PAOTAI53 = 831;
	static final int IMG_PAOTAI54 = 832;
	static final int IMG_PAOTAI55 = 833;
	static final int IMG_PAOTAI56 = 834;
	static final int IMG_PAOTAI57 = 835;
	static final int IMG_PAOTAI58 = 836;
	static final int IMG_PAOTAI59 = 837;
	static final int IMG_PAOTAI6 = 838;
	static final int IMG_PAOTAI7 = 839;
	static final int IMG_PAOTAI8 = 840;
	static final int IMG_PAOTAI9 = 841;
	/**
	 * WQ00 to WQ23 take 842 to 865 in numeric order, so IMG_WQ00 + k reaches entry k for k from 0
	 * to 23; they close the paotai pack.
	 */
	static final int IMG_WQ00 = 842;
	static final int IMG_WQ01 = 843;
	static final int IMG_WQ02 = 844;
	static final int IMG_WQ03 = 845;
	static final int IMG_WQ04 = 846;
	static final int IMG_WQ05 = 847;
	static final int IMG_WQ06 = 848;
	static final int IMG_WQ07 = 849;
	static final int IMG_WQ08 = 850;
	static final int IMG_WQ09 = 851;
	static final int IMG_WQ10 = 852;
	static final int IMG_WQ11 = 853;
	static final int IMG_WQ12 = 854;
	static final int IMG_WQ13 = 855;
	static final int IMG_WQ14 = 856;
	static final int IMG_WQ15 = 857;
	static final int IMG_WQ16 = 858;
	static final int IMG_WQ17 = 859;
	static final int IMG_WQ18 = 860;
	static final int IMG_WQ19 = 861;
	static final int IMG_WQ20 = 862;
	static final int IMG_WQ21 = 863;
	static final int IMG_WQ22 = 864;
	static final int IMG_WQ23 = 865;
	/**
	 * First id of the PACK_PERSONAL row, range 866 to 920, which holds 54 images, 866 to 919.
	 */
	static final int IMG_JLINGQU0 = 866;
	static final int IMG_CHENGJIUHUIZHANG0 = 867;
	/**
	 * The CHENGJIULIUBIAO names 0 to 29 take 868 to 897 in string order: 0, 1, 10 to 19, 2, 20 to
	 * 29, then 3 to 9. So IMG_CHENGJIULIUBIAO2 is 880 and IMG_CHENGJIULIUBIAO3 is 891.
	 */
	static final int IMG_CHENGJIULIUBIAO0 = 868;
	static final int IMG_CHENGJIULIUBIAO1 = 869;
	static final int IMG_CHENGJIULIUBIAO10 = 870;
	static final int IMG_CHENGJIULIUBIAO11 = 871;
	static final int IMG_CHENGJIULIUBIAO12 = 872;
	static final int IMG_CHENGJIULIUBIAO13 = 873;
	static final int IMG_CHENGJIULIUBIAO14 = 874;
	static final int IMG_CHENGJIULIUBIAO15 = 875;
	static final int IMG_CHENGJIULIUBIAO16 = 876;
	static final int IMG_CHENGJIULIUBIAO17 = 877;
	static final int IMG_CHENGJIULIUBIAO18 = 878;
	static final int IMG_CHENGJIULIUBIAO19 = 879;
	static final int IMG_CHENGJIULIUBIAO2 = 880;
	static final int IMG_CHENGJIULIUBIAO20 = 881;
	static final int IMG_CHENGJIULIUBIAO21 = 882;
	static final int IMG_CHENGJIULIUBIAO22 = 883;
	static final int IMG_CHENGJIULIUBIAO23 = 884;
	static final int IMG_CHENGJIULIUBIAO24 = 885;
	static final int IMG_CHENGJIULIUBIAO25 = 886;
	static final int IMG_CHENGJIULIUBIAO26 = 887;
	static final int IMG_CHENGJIULIUBIAO27 = 888;
	static final int IMG_CHENGJIULIUBIAO28 = 889;
	static final int IMG_CHENGJIULIUBIAO29 = 890;
	static final int IMG_CHENGJIULIUBIAO3 = 891;
	static final int IMG_CHENGJIULIUBIAO4 = 892;
	static final int IMG_CHENGJIULIUBIAO5 = 893;
	static final int IMG_CHENGJIULIUBIAO6 = 894;
	static final int IMG_CHENGJIULIUBIAO7 = 895;
	static final int IMG_CHENGJIULIUBIAO8 = 896;
	static final int IMG_CHENGJIULIUBIAO9 = 897;
	static final int IMG_CHENGJIURENWU30 = 898;
	static final int IMG_CHENGJIURENWU31 = 899;
	static final int IMG_CHENGJIURENWU32 = 900;
	static final int IMG_CHENGJIURENWU33 = 901;
	static final int IMG_CHENGJIURENWU34 = 902;
	static final int IMG_CHENGJIURENWU35 = 903;
	static final int IMG_GERENCHENGJIUZIMU = 904;
	static final int IMG_GERENRONGYU = 905;
	static final int IMG_HUALUNANNIU = 906;
	static final int IMG_HUALUNKUANG = 907;
	static final int IMG_JINBIFENHAO0 = 908;
	/**
	 * JINBISHUZI0 to 9 take 909 to 918 in order, so IMG_JINBISHUZI0 + k gives entry k.
	 */
	static final int IMG_JINBISHUZI0 = 909;
	static final int IMG_JINBISHUZI1 = 910;
	static final int IMG_JINBISHUZI2 = 911;
	static final int IMG_JINBISHUZI3 = 912;
	static final int IMG_JINBISHUZI4 = 913;
	static final int IMG_JINBISHUZI5 = 914;
	static final int IMG_JINBISHUZI6 = 915;
	static final int IMG_JINBISHUZI7 = 916;
	static final int IMG_JINBISHUZI8 = 917;
	static final int IMG_JINBISHUZI9 = 918;
	static final int IMG_RONGYUDIKUANG0 = 919;
	/**
	 * First id of the PACK_PLAYUI row, range 920 to 1009, which holds 89 images. BAOJIDAOSHU0 to 9
	 * take 920 to 929, so IMG_BAOJIDAOSHU0 + k works for k from 0 to 9.
	 */
	static final int IMG_BAOJIDAOSHU0 = 920;
	static final int IMG_BAOJIDAOSHU1 = 921;
	static final int IMG_BAOJIDAOSHU2 = 922;
	static final int IMG_BAOJIDAOSHU3 = 923;
	static final int IMG_BAOJIDAOSHU4 = 924;
	static final int IMG_BAOJIDAOSHU5 = 925;
	static final int IMG_BAOJIDAOSHU6 = 926;
	static final int IMG_BAOJIDAOSHU7 = 927;
	static final int IMG_BAOJIDAOSHU8 = 928;
	static final int IMG_BAOJIDAOSHU9 = 929;
	static final int IMG_BAOXIANG4 = 930;
	static final int IMG_BO0 = 931;
	/**
	 * COMBO00 to COMBO10 take 932 to 942 in numeric order. IMG_COMBO at 463 is a separate image in
	 * another pack.
	 */
	static final int IMG_COMBO00 = 932;
	static final int IMG_COMBO01 = 933;
	static final int IMG_COMBO02 = 934;
	static final int IMG_COMBO03 = 935;
	static final int IMG_COMBO04 = 936;
	static final int IMG_COMBO05 = 937;
	static final int IMG_COMBO06 = 938;
	static final int IMG_COMBO07 = 939;
	static final int IMG_COMBO08 = 940;
	static final int IMG_COMBO09 = 941;
	static final int IMG_COMBO10 = 942;
	static final int IMG_COMBOJIANGLI = 943;
	static final int IMG_DAZHE = 944;
	static final int IMG_DEFEN = 945;
	static final int IMG_DEFEN10 = 946;
	static final int IMG_DI0 = 947;
	static final int IMG_FANGXIAN0 = 948;
	static final int IMG_FANGXIAN00 = 949;
	static final int IMG_FANGXIAN01 = 950;
	static final int IMG_FANGXIAN03 = 951;
	static final int IMG_FANGXIAN1 = 952;
	static final int IMG_FANGXIAN3 = 953;
	static final int IMG_GUANQIAHEIKUANG = 954;
	/**
	 * GUANQISHUZI00 to 10 take 955 to 965, so IMG_GUANQISHUZI00 + k reaches entry k for k from 0
	 * to 10.
	 */
	static final int IMG_GUANQISHUZI00 = 955;
	static final int IMG_GUANQISHUZI01 = 956;
	static final int IMG_GUANQISHUZI02 = 957;
	static final int IMG_GUANQISHUZI03 = 958;
	static final int IMG_GUANQISHUZI04 = 959;
	static final int IMG_GUANQISHUZI05 = 960;
	static final int IMG_GUANQISHUZI06 = 961;
	static final int IMG_GUANQISHUZI07 = 962;
	static final int IMG_GUANQISHUZI08 = 963;
	static final int IMG_GUANQISHUZI09 = 964;
	static final int IMG_GUANQISHUZI10 = 965;
	static final int IMG_HANBINGZHENSKILL = 966;
	static final int IMG_HEDANGONGJI = 967;
	static final int IMG_JIANGSHIBOSHU0 = 968;
	static final int IMG_JIANGSHIKUANG = 969;
	static final int IMG_JIANGSHIKUANG2 = 970;
	static final int IMG_JIANHAO = 971;
	static final int IMG_JIESUO = 972;
	static final int IMG_JIESUODIQUAN = 973;
	static final int IMG_JIESUOXINZHIWUZHAOMU = 974;
	static final int IMG_JINGJI = 975;
	static final int IMG_JIXU = 976;
	static final int IMG_KUAIJIN0 = 977;
	static final int IMG_KUAIJIN1 = 978;
	static final int IMG_KULOU = 979;
	static final int IMG_MONEYJIAHAO = 980;
	/**
	 * PLAYUI0 to 4 take 981 to 985 in order.
	 */
	static final int IMG_PLAYUI0 = 981;
	static final int IMG_PLAYUI1 = 982;
	static final int IMG_PLAYUI2 = 983;
	static final int IMG_PLAYUI3 = 984;
	static final int IMG_PLAYUI4 = 985;
	static final int IMG_QIYOUTONG = 986;
	static final int IMG_SKILLCD = 987;
	static final int IMG_TIESI = 988;
	static final int IMG_TILITIAO0 = 989;
	static final int IMG_TILITIAO1 = 990;
	static final int IMG_TUICHU = 991;
	static final int IMG_WUDIDUN = 992;
	static final int IMG_XIANGZI0 = 993;
	/**
	 * XUANYUN0 to 4 take 994 to 998 in order. IMG_XUANYUN at 1149 is a separate image in the shop
	 * range.
	 */
	static final int IMG_XUANYUN0 = 994;
	static final int IMG_XUANYUN1 = 995;
	static final int IMG_XUANYUN2 = 996;
	static final int IMG_XUANYUN3 = 997;
	static final int IMG_XUANYUN4 = 998;
	static final int IMG_XUETIAO = 999;
	static final int IMG_XUETIAO2 = 1000;
	static final int IMG_XUETIAO3 = 1001;
	static final int IMG_YOUSHANG = 1002;
	static final int IMG_ZANTING = 1003;
	static final int IMG_ZHANDOUJIEMIANTISHI = 1004;
	static final int IMG_ZHANDOUWEIXIU = 1005;
	static final int IMG_ZHANDOUZHUANPAN = 1006;
	static final int IMG_ZHANGAIWU0 = 1007;
	static final int IMG_ZHANGAIWU1 = 1008;
	/**
	 * First id of the PACK_QIANDAO row, range 1009 to 1013, which holds four images, 1009 to 1012.
	 * IMG_ZLIPIN3 at 441 belongs to a different range.
	 */
	static final int IMG_ZLIPIN6 = 1009;
	static final int IMG_JIANGPINKUANG12 = 1010;
	static final int IMG_LINGQUANNIU0 = 1011;
	static final int IMG_QIANDAOTISHIYU0 = 1012;
	/**
	 * First id of the PACK_RANDNAME row, range 1013 to 1101, which holds 88 images.
	 * ZPAIHANGBANGSHUZI0 to 9 follow at 1014 to 1023 in order.
	 */
	static final int IMG_ZDACHENGHEIKUANG0 = 1013;
	static final int IMG_ZPAIHANGBANGSHUZI0 = 1014;
	static final int IMG_ZPAIHANGBANGSHUZI1 = 1015;
	static final int IMG_ZPAIHANGBANGSHUZI2 = 1016;
	static final int IMG_ZPAIHANGBANGSHUZI3 = 1017;
	static final int IMG_ZPAIHANGBANGSHUZI4 = 1018;
	static final int IMG_ZPAIHANGBANGSHUZI5 = 1019;
	static final int IMG_ZPAIHANGBANGSHUZI6 = 1020;
	static final int IMG_ZPAIHANGBANGSHUZI7 = 1021;
	static final int IMG_ZPAIHANGBANGSHUZI8 = 1022;
	static final int IMG_ZPAIHANGBANGSHUZI9 = 1023;
	/**
	 * The ZPAIHANGBANGZIMU names 1 to 26 take 1024 to 1049 in string order: 1, 10 to 19, 2, 20 to
	 * 26, then 3 to 9. So IMG_ZPAIHANGBANGZIMU2 is 1035 and IMG_ZPAIHANGBANGZIMU3 is 1043.
	 */
	static final int IMG_ZPAIHANGBANGZIMU1 = 1024;
	static final int IMG_ZPAIHANGBANGZIMU10 = 1025;
	static final int IMG_ZPAIHANGBANGZIMU11 = 1026;
	static final int IMG_ZPAIHANGBANGZIMU12 = 1027;
	static final int IMG_ZPAIHANGBANGZIMU13 = 1028;
	static final int IMG_ZPAIHANGBANGZIMU14 = 1029;
	static final int IMG_ZPAIHANGBANGZIMU15 = 1030;
	static final int IMG_ZPAIHANGBANGZIMU16 = 1031;
	static final int IMG_ZPAIHANGBANGZIMU17 = 1032;
	static final int IMG_ZPAIHANGBANGZIMU18 = 1033;
	static final int IMG_ZPAIHANGBANGZIMU19 = 1034;
	static final int IMG_ZPAIHANGBANGZIMU2 = 1035;
	static final int IMG_ZPAIHANGBANGZIMU20 = 1036;
	static final int IMG_ZPAIHANGBANGZIMU21 = 1037;
	static final int IMG_ZPAIHANGBANGZIMU22 = 1038;
	static final int IMG_ZPAIHANGBANGZIMU23 = 1039;
	static final int IMG_ZPAIHANGBANGZIMU24 = 1040;
	static final int IMG_ZPAIHANGBANGZIMU25 = 1041;
	static final int IMG_ZPAIHANGBANGZIMU26 = 1042;
	static final int IMG_ZPAIHANGBANGZIMU3 = 1043;
	static final int IMG_ZPAIHANGBANGZIMU4 = 1044;
	static final int IMG_ZPAIHANGBANGZIMU5 = 1045;
	static final int IMG_ZPAIHANGBANGZIMU6 = 1046;
	static final int IMG_ZPAIHANGBANGZIMU7 = 1047;
	static final int IMG_ZPAIHANGBANGZIMU8 = 1048;
	static final int IMG_ZPAIHANGBANGZIMU9 = 1049;
	static final int IMG_CHAKANSHIJIEPAIMING0 = 1050;
	static final int IMG_CHAKANSHIJIEPAIMING1 = 1051;
	static final int IMG_DACHENG000 = 1052;
	static final int IMG_DEFEN0 = 1053;
	static final int IMG_FANHUIANNIUWORD00 = 1054;
	static final int IMG_LANANNIU00 = 1055;
	static final int IMG_PAIHANGBANGKUANG1 = 1056;
	static final int IMG_PAIHANGBANGKUANG2 = 1057;
	/**
	 * PAIHANGBANGSHUZI0 to 9 take 1058 to 1067 in order, so IMG_PAIHANGBANGSHUZI0 + k gives entry
	 * k.
	 */
	static final int IMG_PAIHANGBANGSHUZI0 = 1058;
	static final int IMG_PAIHANGBANGSHUZI1 = 1059;
	static final int IMG_PAIHANGBANGSHUZI2 = 1060;
	static final int IMG_PAIHANGBANGSHUZI3 = 1061;
	static final int IMG_PAIHANGBANGSHUZI4 = 1062;
	static final int IMG_PAIHANGBANGSHUZI5 = 1063;
	static final int IMG_PAIHANGBANGSHUZI6 = 1064;
	static final int IMG_PAIHANGBANGSHUZI7 = 1065;
	static final int IMG_PAIHANGBANGSHUZI8 = 1066;
	static final int IMG_PAIHANGBANGSHUZI9 = 1067;
	/**
	 * The PAIHANGBANGZIMU names follow the same string order as the Z family above, over 1068 to
	 * 1093. So IMG_PAIHANGBANGZIMU2 is 1079 and IMG_PAIHANGBANGZIMU3 is 1087.
	 */
	static final int IMG_PAIHANGBANGZIMU1 = 1068;
	static final int IMG_PAIHANGBANGZIMU10 = 1069;
	static final int IMG_PAIHANGBANGZIMU11 = 1070;
	static final int IMG_PAIHANGBANGZIMU12 = 1071;
	static final int IMG_PAIHANGBANGZIMU13 = 1072;
	static final int IMG_PAIHANGBANGZIMU14 = 1073;
	static final int IMG_PAIHANGBANGZIMU15 = 1074;
	static final int IMG_PAIHANGBANGZIMU16 = 1075;
	static final int IMG_PAIHANGBANGZIMU17 = 1076;
	static final int IMG_PAIHANGBANGZIMU18 = 1077;
	static final int IMG_PAIHANGBANGZIMU19 = 1078;
	static final int IMG_PAIHANGBANGZIMU2 = 1079;
	static final int IMG_PAIHANGBANGZIMU20 = 1080;
	static final int IMG_PAIHANGBANGZIMU21 = 1081;
	static final int IMG_PAIHANGBANGZIMU22 = 1082;
	static final int IMG_PAIHANGBANGZIMU23 = 1083;
	static final int IMG_PAIHANGBANGZIMU24 = 1084;
	static final int IMG_PAIHANGBANGZIMU25 = 1085;
	static final int IMG_PAIHANGBANGZIMU26 = 1086;
	static final int IMG_PAIHANGBANGZIMU3 = 1087;
	static final int IMG_PAIHANGBANGZIMU4 = 1088;
	static final int IMG_PAIHANGBANGZIMU5 = 1089;
	static final int IMG_PAIHANGBANGZIMU6 = 1090;
	static final int IMG_PAIHANGBANGZIMU7 = 1091;
	static final int IMG_PAIHANGBANGZIMU8 = 1092;
	static final int IMG_PAIHANGBANGZIMU9 = 1093;
	static final int IMG_PAIHANGJIANTOU0 = 1094;
	static final int IMG_PAIHANGJIANTOU1 = 1095;
	static final int IMG_PAIHANGKUANG0 = 1096;
	static final int IMG_PAIHANGKUANG1 = 1097;
	static final int IMG_PAIMINGTISHENG = 1098;
	static final int IMG_QUEDINGANNIUWORD00 = 1099;
	static final int IMG_SUIJIQUMING = 1100;
	/**
	 * First id of the PACK_RANKNUM row, range 1101 to 1114, which holds 13 images. RANKNUM00 to 10
	 * take 1103 to 1113, so IMG_RANKNUM00 + k works for k from 0 to 10.
	 */
	static final int IMG_FANHUIGREEN = 1101;
	static final int IMG_GUANQIASUO = 1102;
	static final int IMG_RANKNUM00 = 1103;
	static final int IMG_RANKNUM01 = 1104;
	static final int IMG_RANKNUM02 = 1105;
	static final int IMG_RANKNUM03 = 1106;
	static final int IMG_RANKNUM04 = 1107;
	static final int IMG_RANKNUM05 = 1108;
	static final int IMG_RANKNUM06 = 1109;
	static final int IMG_RANKNUM07 = 1110;
	static final int IMG_RANKNUM08 = 1111;
	static final int IMG_RANKNUM09 = 1112;
	static final int IMG_RANKNUM10 = 1113;
	/**
	 * First id of the PACK_SERVICE row, range 1114 to 1118, which holds four images, SERVICE01 to
	 * 04.
	 */
	static final int IMG_SERVICE01 = 1114;
	static final int IMG_SERVICE02 = 1115;
	static final int IMG_SERVICE03 = 1116;
	static final int IMG_SERVICE04 = 1117;
	/**
	 * First id of the PACK_SHOP row, range 1118 to 1155, which holds 37 images, 1118 to 1154.
	 */
	static final int IMG_BAOJI = 1118;
	static final int IMG_BAOJI00 = 1119;
	static final int IMG_BAOLEITIAO0 = 1120;
	static final int IMG_CHICUSHIJIAN00 = 1121;
	static final int IMG_CHUANTOU = 1122;
	static final int IMG_CHUANTOU00 = 1123;
	static final int IMG_DANGQIANFANGXIAN = 1124;
	static final int IMG_DENGGUANG0 = 1125;
	static final int IMG_DENGGUANG1 = 1126;
	static final int IMG_FANGXIANNAIJIU = 1127;
	static final int IMG_JINENGTISHENG = 1128;
	static final int IMG_JINENGTISHENG3 = 1129;
	static final int IMG_KUANG2 = 1130;
	static final int IMG_KUANG3 = 1131;
	static final int IMG_LANGUANGDIZUO = 1132;
	static final int IMG_MAXLEVEL = 1133;
	static final int IMG_NAIJIU00 = 1134;
	static final int IMG_NEXT0 = 1135;
	static final int IMG_QIANGHUAFANGXIAN = 1136;
	static final int IMG_QIANGHUAFANGXIAN3 = 1137;
	static final int IMG_SHANGHAI = 1138;
	static final int IMG_SHANGHAI00 = 1139;
	static final int IMG_SHANGHAIDIKUANG = 1140;
	static final int IMG_SHOPGOUMAI = 1141;
	static final int IMG_SHOPSHENGJI = 1142;
	static final int IMG_WEIXIU = 1143;
	static final int IMG_WUQIZHUANGBEI = 1144;
	static final int IMG_WUQIZHUANGBEI3 = 1145;
	static final int IMG_XIAOHAO = 1146;
	static final int IMG_XIAOHAO00 = 1147;
	static final int IMG_XIAYIJIFANGXIAN = 1148;
	static final int IMG_XUANYUN = 1149;
	static final int IMG_YUNXUAN00 = 1150;
	static final int IMG_ZHANDOUTAI = 1151;
	static final int IMG_ZHIWUJIEMIANANNIU0 = 1152;
	static final int IMG_ZHIWUJIEMIANANNIU1 = 1153;
	static final int IMG_ZHIWUJIEMIANANNIU2 = 1154;
	/**
	 * First id of the PACK_SHOT row, range 1155 to 1197, which holds 42 images, 1155 to 1196.
	 */
	static final int IMG_DAWANGHUA2 = 1155;
	static final int IMG_DAWANGHUA3 = 1156;
	static final int IMG_HONGLAJIAO1X0 = 1157;
	static final int IMG_HONGLAJIAO1X1 = 1158;
	static final int IMG_HONGLAJIAO2X0 = 1159;
	static final int IMG_HONGLAJIAO2X1 = 1160;
	static final int IMG_HONGLAJIAO3X0 = 1161;
	static final int IMG_HONGLAJIAO3X1 = 1162;
	static final int IMG_JIANGSHIZIDAN = 1163;
	static final int IMG_LANNAJIAO2X0 = 1164;
	static final int IMG_LANNAJIAO2X1 = 1165;
	static final int IMG_LANNAJIAO3X0 = 1166;
	static final int IMG_LANNAJIAO3X1 = 1167;
	static final int IMG_LANNAJIAO4X0 = 1168;
	static final int IMG_LANNAJIAO4X1 = 1169;
	static final int IMG_LANXIANRENZHANG1 = 1170;
	static final int IMG_LANXIANRENZHANG2 = 1171;
	static final int IMG_LANXIANRENZHANG3 = 1172;
	static final int IMG_QIANNIUHUA1X0 = 1173;
	static final int IMG_QIANNIUHUA1X1 = 1174;
	static final int IMG_QIANNIUHUA1X2 = 1175;
	/**
	 * The SANDAN names 0 to 13 take 1176 to 1189 in string order: 0, 1, 10 to 13, then 2 to 9. So
	 * IMG_SANDAN2 is 1182, not 1178.
	 */
	static final int IMG_SANDAN0 = 1176;
	static final int IMG_SANDAN1 = 1177;
	static final int IMG_SANDAN10 = 1178;
	static final int IMG_SANDAN11 = 1179;
	static final int IMG_SANDAN12 = 1180;
	static final int IMG_SANDAN13 = 1181;
	static final int IMG_SANDAN2 = 1182;
	static final int IMG_SANDAN3 = 1183;
	static final int IMG_SANDAN4 = 1184;
	static final int IMG_SANDAN5 = 1185;
	static final int IMG_SANDAN6 = 1186;
	static final int IMG_SANDAN7 = 1187;
	static final int IMG_SANDAN8 = 1188;
	static final int IMG_SANDAN9 = 1189;
	static final int IMG_WANDOU1X1 = 1190;
	static final int IMG_XIGUAN1 = 1191;
	static final int IMG_XIGUAN2 = 1192;
	static final int IMG_XIGUAN3 = 1193;
	static final int IMG_ZHENXIANRENZHANG2 = 1194;
	static final int IMG_ZHENXIANRENZHANG3 = 1195;
	static final int IMG_ZHENXIANRENZHANG4 = 1196;
	/**
	 * First id of the PACK_SKILL row, range 1197 to 1205, which holds eight images. There is no
	 * BAOZHA2, so IMG_BAOZHA3 is 1199, directly after IMG_BAOZHA1.
	 */
	static final int IMG_BAOZHA0 = 1197;
	static final int IMG_BAOZHA1 = 1198;
	static final int IMG_BAOZHA3 = 1199;
	static final int IMG_BAOZHA4 = 1200;
	static final int IMG_BAOZHA5 = 1201;
	static final int IMG_BAOZHA6 = 1202;
	static final int IMG_BAOZHA7 = 1203;
	static final int IMG_HEZIDAN = 1204;
	/**
	 * First id of the PACK_SUMMERHOLIDAY row, range 1205 to 1252, which holds 47 images. The
	 * CHONGZHI names skip 004, so IMG_CHONGZHI005 is 1208.
	 */
	static final int IMG_CHONGZHI001 = 1205;
	static final int IMG_CHONGZHI002 = 1206;
	static final int IMG_CHONGZHI003 = 1207;
	static final int IMG_CHONGZHI005 = 1208;
	static final int IMG_CHONGZHI006 = 1209;
	/**
	 * CHONGZHINUM0040 to 0050 take 1210 to 1220, so IMG_CHONGZHINUM0040 + k equals the id for
	 * suffix 0040 + k, for k from 0 to 10.
	 */
	static final int IMG_CHONGZHINUM0040 = 1210;
	static final int IMG_CHONGZHINUM0041 = 1211;
	static final int IMG_CHONGZHINUM0042 = 1212;
	static final int IMG_CHONGZHINUM0043 = 1213;
	static final int IMG_CHONGZHINUM0044 = 1214;
	static final int IMG_CHONGZHINUM0045 = 1215;
	static final int IMG_CHONGZHINUM0046 = 1216;
	static final int IMG_CHONGZHINUM0047 = 1217;
	static final int IMG_CHONGZHINUM0048 = 1218;
	static final int IMG_CHONGZHINUM0049 = 1219;
	static final int IMG_CHONGZHINUM0050 = 1220;
	static final int IMG_CHOUJIANG = 1221;
	static final int IMG_CHOUJIANG02 = 1222;
	static final int IMG_CHOUJIANG03 = 1223;
	static final int IMG_CHOUJIANGANNIU01 = 1224;
	static final int IMG_CHOUJIANGANNIU02 = 1225;
	static final int IMG_CHOUJIANGSHUZI = 1226;
	static final int IMG_FANLITUBIAO = 1227;
	static final int IMG_GONGGAO = 1228;
	/**
	 * "jizi0013" sorts between "jizi001" and "jizi002", so IMG_JIZI0013 is 1230 and IMG_JIZI002 is
	 * 1231, not 1230. From 002 to 012 the ids then run in order, up to 1241.
	 */
	static final int IMG_JIZI001 = 1229;
	static final int IMG_JIZI0013 = 1230;
	static final int IMG_JIZI002 = 1231;
	static final int IMG_JIZI003 = 1232;
	static final int IMG_JIZI004 = 1233;
	static final int IMG_JIZI005 = 1234;
	static final int IMG_JIZI006 = 1235;
	static final int IMG_JIZI007 = 1236;
	static final int IMG_JIZI008 = 1237;
	static final int IMG_JIZI009 = 1238;
	static final int IMG_JIZI010 = 1239;
	static final int IMG_JIZI011 = 1240;
	static final int IMG_JIZI012 = 1241;
	static final int IMG_JIZITUBIAO = 1242;
	static final int IMG_LIBAO001 = 1243;
	static final int IMG_MEIRICHOUJIANGTIPS = 1244;
	static final int IMG_SHUJIAGONGGAO1 = 1245;
	static final int IMG_SHUJIAGONGGAO2 = 1246;
	static final int IMG_TIANXIEXINXI = 1247;
	static final int IMG_ZHANDOU002 = 1248;
	static final int IMG_ZHANDOU003 = 1249;
	static final int IMG_ZHANDOU004 = 1250;
	static final int IMG_ZHANDOU005 = 1251;
	/**
	 * First id of the PACK_SUPERGAME row, range 1252 to 1270, which holds 18 images.
	 * TIAOZHANQUANSHANGUANG0 to 4 take 1262 to 1266 in order.
	 */
	static final int IMG_CHONGXINTIAOZHAN0 = 1252;
	static final int IMG_GUANQIAXUANDI = 1253;
	static final int IMG_GUANQIAXUANDI2 = 1254;
	static final int IMG_JIANHAO2 = 1255;
	static final int IMG_QUYUMING0 = 1256;
	static final int IMG_QUYUMING1 = 1257;
	static final int IMG_QUYUMING2 = 1258;
	static final int IMG_QUYUMING3 = 1259;
	static final int IMG_SAODANG0 = 1260;
	static final int IMG_TIAOZHANKUANG0 = 1261;
	static final int IMG_TIAOZHANQUANSHANGUANG0 = 1262;
	static final int IMG_TIAOZHANQUANSHANGUANG1 = 1263;
	static final int IMG_TIAOZHANQUANSHANGUANG2 = 1264;
	static final int IMG_TIAOZHANQUANSHANGUANG3 = 1265;
	static final int IMG_TIAOZHANQUANSHANGUANG4 = 1266;
	static final int IMG_TIAOZHANQUANTUBIAO = 1267;
	static final int IMG_WUXIANMOSHIJIESHAO0 = 1268;
	static final int IMG_WUXIANMOSHIZIMU = 1269;
	/**
	 * First id of the PACK_TASK row, range 1270 to 1291, which holds 21 images. QIANDAOTIAN1 to 7
	 * take 1273 to 1279 and RW01 to 06 take 1282 to 1287, each in order.
	 */
	static final int IMG_GANTANHAO00 = 1270;
	static final int IMG_JINBITISHI = 1271;
	static final int IMG_LINGJIANGGUANGQUAN = 1272;
	static final int IMG_QIANDAOTIAN1 = 1273;
	static final int IMG_QIANDAOTIAN2 = 1274;
	static final int IMG_QIANDAOTIAN3 = 1275;
	static final int IMG_QIANDAOTIAN4 = 1276;
	static final int IMG_QIANDAOTIAN5 = 1277;
	static final int IMG_QIANDAOTIAN6 = 1278;
	static final int IMG_QIANDAOTIAN7 = 1279;
	static final int IMG_RENWUKUANG = 1280;
	static final int IMG_RENWULINGQU0 = 1281;
	static final int IMG_RW01 = 1282;
	static final int IMG_RW02 = 1283;
	static final int IMG_RW03 = 1284;
	static final int IMG_RW04 = 1285;
	static final int IMG_RW05 = 1286;
	static final int IMG_RW06 = 1287;
	static final int IMG_TASKISGET = 1288;
	static final int IMG_TASKNOGET = 1289;
	static final int IMG_WEIXIUTISHI = 1290;
	/**
	 * First id of the PACK_TEACH row, range 1291 to 1320, which holds 29 images. The ZWENZI names
	 * run 10 to 12, 14 to 22, 25, then 3 to 9, so IMG_ZWENZI3 is 1304 and there is no id for 13,
	 * 23 or 24.
	 */
	static final int IMG_ZWENZI10 = 1291;
	static final int IMG_ZWENZI11 = 1292;
	static final int IMG_ZWENZI12 = 1293;
	static final int IMG_ZWENZI14 = 1294;
	static final int IMG_ZWENZI15 = 1295;
	static final int IMG_ZWENZI16 = 1296;
	static final int IMG_ZWENZI17 = 1297;
	static final int IMG_ZWENZI18 = 1298;
	static final int IMG_ZWENZI19 = 1299;
	static final int IMG_ZWENZI20 = 1300;
	static final int IMG_ZWENZI21 = 1301;
	static final int IMG_ZWENZI22 = 1302;
	static final int IMG_ZWENZI25 = 1303;
	static final int IMG_ZWENZI3 = 1304;
	static final int IMG_ZWENZI4 = 1305;
	static final int IMG_ZWENZI5 = 1306;
	static final int IMG_ZWENZI6 = 1307;
	static final int IMG_ZWENZI7 = 1308;
	static final int IMG_ZWENZI8 = 1309;
	static final int IMG_ZWENZI9 = 1310;
	static final int IMG_BAISEDUIHUAKUANG0 = 1311;
	static final int IMG_JIANGSHIDAOYOU = 1312;
	static final int IMG_JIANGSHIDAOYOU0 = 1313;
	static final int IMG_JINSHOUZHI = 1314;
	static final int IMG_TISHIYU027 = 1315;
	static final int IMG_TISHIYU028 = 1316;
	static final int IMG_WENZI4 = 1317;
	static final int IMG_WENZI5 = 1318;
	static final int IMG_WENZI6 = 1319;
	/**
	 * First id of the PACK_VEGETABLE row, range 1320 to 1358, which holds 38 images. HOUZHUI00 to
	 * 02 and JIESUOTISHI00 to 02 are each contiguous.
	 */
	static final int IMG_HOUZHUI00 = 1320;
	static final int IMG_HOUZHUI01 = 1321;
	static final int IMG_HOUZHUI02 = 1322;
	static final int IMG_JIESUOTISHI00 = 1323;
	static final int IMG_JIESUOTISHI01 = 1324;
	static final int IMG_JIESUOTISHI02 = 1325;
	static final int IMG_JINHUAANNIU = 1326;
	static final int IMG_ZHIWUKUANG0 = 1327;
	static final int IMG_ZHIWUKUANG1 = 1328;
	/**
	 * ZHIWULEIXING0 to 3 take 1329 to 1332 in order, so IMG_ZHIWULEIXING0 + k reaches entry k.
	 */
	static final int IMG_ZHIWULEIXING0 = 1329;
	static final int IMG_ZHIWULEIXING1 = 1330;
	static final int IMG_ZHIWULEIXING2 = 1331;
	static final int IMG_ZHIWULEIXING3 = 1332;
	/**
	 * The ZHIWUWENZI names 0 to 24 take 1333 to 1357 in string order: 0, 1, 10 to 19, 2, 20 to 24,
	 * then 3 to 9. So IMG_ZHIWUWENZI2 is 1345 and IMG_ZHIWUWENZI3 is 1351.
	 */
	static final int IMG_ZHIWUWENZI0 = 1333;
	static final int IMG_ZHIWUWENZI1 = 1334;
	static final int IMG_ZHIWUWENZI10 = 1335;
	static final int IMG_ZHIWUWENZI11 = 1336;
	static final int IMG_ZHIWUWENZI12 = 1337;
	static final int IMG_ZHIWUWENZI13 = 1338;
	static final int IMG_ZHIWUWENZI14 = 1339;
	static final int IMG_ZHIWUWENZI15 = 1340;
	static final int IMG_ZHIWUWENZI16 = 1341;
	static final int IMG_ZHIWUWENZI17 = 1342;
	static final int IMG_ZHIWUWENZI18 = 1343;
	static final int IMG_ZHIWUWENZI19 = 1344;
	static final int IMG_ZHIWUWENZI2 = 1345;
	static final int IMG_ZHIWUWENZI20 = 1346;
	static final int IMG_ZHIWUWENZI21 = 1347;
	static final int IMG_ZHIWUWENZI22 = 1348;
	static final int IMG_ZHIWUWENZI23 = 1349;
	static final int IMG_ZHIWUWENZI24 = 1350;
	static final int IMG_ZHIWUWENZI3 = 1351;
	static final int IMG_ZHIWUWENZI4 = 1352;
	static final int IMG_ZHIWUWENZI5 = 1353;
	static final int IMG_ZHIWUWENZI6 = 1354;
	static final int IMG_ZHIWUWENZI7 = 1355;
	static final int IMG_ZHIWUWENZI8 = 1356;
	static final int IMG_ZHIWUWENZI9 = 1357;
	/**
	 * First id of the PACK_WINORLOSE row, range 1358 to 1377, which holds 19 images, 1358 to 1376.
	 */
	static final int IMG_FREEFIX = 1358;
	static final int IMG_LISHIZUIGAO = 1359;
	static final int IMG_LOSETUPO = 1360;
	static final int IMG_QUEDING00 = 1361;
	static final int IMG_SHENGLI00 = 1362;
	static final int IMG_SHENGLI01 = 1363;
	static final int IMG_SHIBAI00 = 1364;
	static final int IMG_SHIBAI01 = 1365;
	static final int IMG_SHIBAIZI0 = 1366;
	static final int IMG_SHIJIEPAIMING07 = 1367;
	static final int IMG_WINDI = 1368;
	static final int IMG_WINDI2 = 1369;
	static final int IMG_XIAYIGUAN = 1370;
	static final int IMG_XIULITISHIYU = 1371;
	static final int IMG_ZAILAIYIJU = 1372;
	static final int IMG_ZHANDOUTISHIYU00 = 1373;
	static final int IMG_ZHANDOUTISHIYU01 = 1374;
	static final int IMG_ZHANDOUTISHIYU03 = 1375;
	static final int IMG_ZHANDOUTISHIYU04 = 1376;
	/**
	 * First id of the PACK_XBASE row, range 1377 to 1383. This last pack holds six images, and its
	 * end equals IMG_LEN.
	 */
	static final int IMG_KUANGTOU00 = 1377;
	static final int IMG_KUANGTOU01 = 1378;
	static final int IMG_QIANWANG0 = 1379;
	static final int IMG_QUXIAO = 1380;
	static final int IMG_TILIBUCHONG0 = 1381;
	static final int IMG_TILIBUCHONG1 = 1382;

	/**
	 * One past the highest image id, IMG_TILIBUCHONG1 at 1382, and equal to the end bound of the
	 * final pack row. Valid image ids run from 0 to IMG_LEN - 1, so a per-image array of this
	 * length has one slot for each id. Adding an image at the end raises it, and inserting one in
	 * the middle also shifts every later id and pack bound.
	 */
	static final int IMG_LEN = 1383;

	/**
	 * Indices into DATABASE_NAME, 0 to 9. For example DATABASE_PATH +
	 * DATABASE_NAME[DATABASE_PAOTAI] is "database/paotai.dat".
	 */
	static final int DATABASE_ENDLESSMODE1 = 0;
	static final int DATABASE_ENDLESSMODE2 = 1;
	static final int DATABASE_ENDLESSMODE3 = 2;
	static final int DATABASE_ENDLESSMODE4 = 3;
	static final int DATABASE_ENEMY = 4;
	static final int DATABASE_PAOTAI = 5;
	static final int DATABASE_RANKENEMY1 = 6;
	static final int DATABASE_RANKENEMY2 = 7;
	static final int DATABASE_RANKENEMY3 = 8;
	static final int DATABASE_RANKENEMY4 = 9;

	/**
	 * DATABIN_BOSS3 is 2, not 3, because the table has no "boss2.bin" entry. The values 0, 1 and 2
	 * are also the literal initData arguments of the MyAnimation fields, so these and those must
	 * change together.
	 */
	static final int DATABIN_BOSS0 = 0;
	static final int DATABIN_BOSS1 = 1;
	static final int DATABIN_BOSS3 = 2;

	/**
	 * Indices into DATAMAP_NAME, 116 ids from 0 to 115 in file-name order; "1.bin" comes first
	 * because digits sort before letters.
	 */
	static final int DATAMAP_1 = 0;
	/**
	 * The BOSSA ids form a three-by-three grid in name order starting at 1, so DATAMAP_BOSSAab is
	 * 1 + 3*a + (b-1). Worked example: DATAMAP_BOSSA22 is 1 + 6 + 1 = 8.
	 */
	static final int DATAMAP_BOSSA01 = 1;
	static final int DATAMAP_BOSSA02 = 2;
	static final int DATAMAP_BOSSA03 = 3;
	static final int DATAMAP_BOSSA11 = 4;
	static final int DATAMAP_BOSSA12 = 5;
	static final int DATAMAP_BOSSA13 = 6;
	static final int DATAMAP_BOSSA21 = 7;
	static final int DATAMAP_BOSSA22 = 8;
	static final int DATAMAP_BOSSA23 = 9;
	static final int DATAMAP_BOSSA31 = 10;
	static final int DATAMAP_BOSSA32 = 11;
	static final int DATAMAP_BOSSA33 = 12;
	/**
	 * GUANQIE01 to 24 take 13 to 36, so DATAMAP_GUANQIEnn is 12 + nn; for example
	 * DATAMAP_GUANQIE24 is 36.
	 */
	static final int DATAMAP_GUANQIE01 = 13;
	static final int DATAMAP_GUANQIE02 = 14;
	static final int DATAMAP_GUANQIE03 = 15;
	static final int DATAMAP_GUANQIE04 = 16;
	static final int DATAMAP_GUANQIE05 = 17;
	static final int DATAMAP_GUANQIE06 = 18;
	static final int DATAMAP_GUANQIE07 = 19;
	static final int DATAMAP_GUANQIE08 = 20;
	static final int DATAMAP_GUANQIE09 = 21;
	static final int DATAMAP_GUANQIE10 = 22;
	static final int DATAMAP_GUANQIE11 = 23;
	static final int DATAMAP_GUANQIE12 = 24;
	static final int DATAMAP_GUANQIE13 = 25;
	static final int DATAMAP_GUANQIE14 = 26;
	static final int DATAMAP_GUANQIE15 = 27;
	static final int DATAMAP_GUANQIE16 = 28;
	static final int DATAMAP_GUANQIE17 = 29;
	static final int DATAMAP_GUANQIE18 = 30;
	static final int DATAMAP_GUANQIE19 = 31;
	static final int DATAMAP_GUANQIE20 = 32;
	static final int DATAMAP_GUANQIE21 = 33;
	static final int DATAMAP_GUANQIE22 = 34;
	static final int DATAMAP_GUANQIE23 = 35;
	static final int DATAMAP_GUANQIE24 = 36;
	static final int DATAMAP_JINBI = 37;
	/**
	 * The TIAOZHAN ids form a four-by-five grid, so DATAMAP_TIAOZHANab is 38 + 5*a + (b-1). Worked
	 * example: DATAMAP_TIAOZHAN23 is 38 + 10 + 2 = 50.
	 */
	static final int DATAMAP_TIAOZHAN01 = 38;
	static final int DATAMAP_TIAOZHAN02 = 39;
	static final int DATAMAP_TIAOZHAN03 = 40;
	static final int DATAMAP_TIAOZHAN04 = 41;
	static final int DATAMAP_TIAOZHAN05 = 42;
	static final int DATAMAP_TIAOZHAN11 = 43;
	static final int DATAMAP_TIAOZHAN12 = 44;
	static final int DATAMAP_TIAOZHAN13 = 45;
	static final int DATAMAP_TIAOZHAN14 = 46;
	static final int DATAMAP_TIAOZHAN15 = 47;
	static final int DATAMAP_TIAOZHAN21 = 48;
	static final int DATAMAP_TIAOZHAN22 = 49;
	static final int DATAMAP_TIAOZHAN23 = 50;
	static final int DATAMAP_TIAOZHAN24 = 51;
	static final int DATAMAP_TIAOZHAN25 = 52;
	static final int DATAMAP_TIAOZHAN31 = 53;
	static final int DATAMAP_TIAOZHAN32 = 54;
	static final int DATAMAP_TIAOZHAN33 = 55;
	static final int DATAMAP_TIAOZHAN34 = 56;
	static final int DATAMAP_TIAOZHAN35 = 57;
	static final int DATAMAP_XINSHOU = 58;
	static final int DATAMAP_XINSHOUMAP = 59;
	/**
	 * The ZHENGXING names skip numbers, for instance from 162 to 181, while the ids stay gap-free:
	 * DATAMAP_ZHENGXING162 is 108 and DATAMAP_ZHENGXING181 is 109.
	 */
	static final int DATAMAP_ZHENGXING011 = 60;
	static final int DATAMAP_ZHENGXING021 = 61;
	static final int DATAMAP_ZHENGXING022 = 62;
	static final int DATAMAP_ZHENGXING031 = 63;
	static final int DATAMAP_ZHENGXING032 = 64;
	static final int DATAMAP_ZHENGXING033 = 65;
	static final int DATAMAP_ZHENGXING041 = 66;
	static final int DATAMAP_ZHENGXING042 = 67;
	static final int DATAMAP_ZHENGXING043 = 68;
	static final int DATAMAP_ZHENGXING051 = 69;
	static final int DATAMAP_ZHENGXING052 = 70;
	static final int DATAMAP_ZHENGXING053 = 71;
	static final int DATAMAP_ZHENGXING061 = 72;
	static final int DATAMAP_ZHENGXING062 = 73;
	static final int DATAMAP_ZHENGXING063 = 74;
	static final int DATAMAP_ZHENGXING071 = 75;
	static final int DATAMAP_ZHENGXING072 = 76;
	static final int DATAMAP_ZHENGXING073 = 77;
	static final int DATAMAP_ZHENGXING074 = 78;
	static final int DATAMAP_ZHENGXING081 = 79;
	static final int DATAMAP_ZHENGXING082 = 80;
	static final int DATAMAP_ZHENGXING083 = 81;
	static final int DATAMAP_ZHENGXING084 = 82;
	static final int DATAMAP_ZHENGXING091 = 83;
	static final int DATAMAP_ZHENGXING092 = 84;
	static final int DATAMAP_ZHENGXING093 = 85;
	static final int DATAMAP_ZHENGXING101 = 86;
	static final int DATAMAP_ZHENGXING102 = 87;
	static final int DATAMAP_ZHENGXING103 = 88;
	static final int DATAMAP_ZHENGXING104 = 89;
	static final int DATAMAP_ZHENGXING111 = 90;
	static final int DATAMAP_ZHENGXING112 = 91;
	static final int DATAMAP_ZHENGXING113 = 92;
	static final int DATAMAP_ZHENGXING114 = 93;
	static final int DATAMAP_ZHENGXING115 = 94;
	static final int DATAMAP_ZHENGXING116 = 95;
	static final int DATAMAP_ZHENGXING121 = 96;
	static final int DATAMAP_ZHENGXING122 = 97;
	static final int DATAMAP_ZHENGXING123 = 98;
	static final int DATAMAP_ZHENGXING131 = 99;
	static final int DATAMAP_ZHENGXING132 = 100;
	static final int DATAMAP_ZHENGXING133 = 101;
	static final int DATAMAP_ZHENGXING141 = 102;
	static final int DATAMAP_ZHENGXING142 = 103;
	static final int DATAMAP_ZHENGXING151 = 104;
	static final int DATAMAP_ZHENGXING152 = 105;
	static final int DATAMAP_ZHENGXING153 = 106;
	static final int DATAMAP_ZHENGXING161 = 107;
	static final int DATAMAP_ZHENGXING162 = 108;
	static final int DATAMAP_ZHENGXING181 = 109;
	static final int DATAMAP_ZHENGXING182 = 110;
	static final int DATAMAP_ZHENGXING191 = 111;
	static final int DATAMAP_ZHENGXING192 = 112;
	static final int DATAMAP_ZHENGXING201 = 113;
	static final int DATAMAP_ZHENGXING221 = 114;
	static final int DATAMAP_ZHENGXING241 = 115;

	/**
	 * Indices into DATAPARTICAL_NAME, 126 ids from 0 to 125. "Golizi.p" at 43 and "SL_Fever_01.p"
	 * at 81 sit among lower-case names, so this table's order matches a comparison that ignores
	 * letter case, unlike the image packs.
	 */
	static final int DATAPARTICAL_AIXINBAOZHA = 0;
	static final int DATAPARTICAL_BAO001 = 1;
	static final int DATAPARTICAL_BAO002 = 2;
	static final int DATAPARTICAL_BAOJI = 3;
	static final int DATAPARTICAL_BAOXIANGTEXIAO = 4;
	static final int DATAPARTICAL_BAOZHA = 5;
	static final int DATAPARTICAL_BAOZHA2GAI = 6;
	static final int DATAPARTICAL_BAOZHABUFF01 = 7;
	static final int DATAPARTICAL_BAOZHABUFFF2 = 8;
	static final int DATAPARTICAL_BAOZHABUFFF3 = 9;
	static final int DATAPARTICAL_BAOZHABUFFF4 = 10;
	static final int DATAPARTICAL_BAOZHADAN = 11;
	static final int DATAPARTICAL_BAOZOUJUNENG = 12;
	static final int DATAPARTICAL_BAOZOUJUNENG1 = 13;
	static final int DATAPARTICAL_BEGIN0 = 14;
	static final int DATAPARTICAL_BINGDONG = 15;
	static final int DATAPARTICAL_BINGFENGBUFF01 = 16;
	static final int DATAPARTICAL_BOOM = 17;
	static final int DATAPARTICAL_BOTBOX = 18;
	static final int DATAPARTICAL_BOXSHANGUANG = 19;
	static final int DATAPARTICAL_BOXWNHAO = 20;
	static final int DATAPARTICAL_CFRAODANBAOZHA0 = 21;
	static final int DATAPARTICAL_CFRCHUANJIADAN0 = 22;
	static final int DATAPARTICAL_CFRFRIE = 23;
	static final int DATAPARTICAL_CHONGFENGYINGZI0 = 24;
	static final int DATAPARTICAL_CHONGFENGYINGZI1 = 25;
	static final int DATAPARTICAL_CHONGFENGYINGZI2 = 26;
	static final int DATAPARTICAL_COMBO = 27;
	static final int DATAPARTICAL_DAJIAXUE = 28;
	static final int DATAPARTICAL_DAOJISHI = 29;
	static final int DATAPARTICAL_DIANJI0 = 30;
	static final int DATAPARTICAL_DIANJIXIAOGUO0 = 31;
	static final int DATAPARTICAL_DIANWANG = 32;
	static final int DATAPARTICAL_DUQI = 33;
	static final int DATAPARTICAL_FEITINGHOUDEGUANG0 = 34;
	static final int DATAPARTICAL_FXX_DUWU1 = 35;
	static final int DATAPARTICAL_FXX_FIRE2 = 36;
	static final int DATAPARTICAL_FXX_ICEICE = 37;
	static final int DATAPARTICAL_FXX_SANDIANGONGJI = 38;
	static final int DATAPARTICAL_FXX_SANDIANZIDAN = 39;
	static final int DATAPARTICAL_GAOFUSHUAI = 40;
	static final int DATAPARTICAL_GAOFUSHUAILIBAOLIZI = 41;
	static final int DATAPARTICAL_GOLDFLY = 42;
	static final int DATAPARTICAL_GOLIZI = 43;
	static final int DATAPARTICAL_GONGXITONGGUANTEXIAO = 44;
	static final int DATAPARTICAL_GOUMAICHENGGONG = 45;
	static final int DATAPARTICAL_HAOPU = 46;
	static final int DATAPARTICAL_HUICHEN = 47;
	static final int DATAPARTICAL_JIAHAO001 = 48;
	static final int DATAPARTICAL_JIAHAO002 = 49;
	static final int DATAPARTICAL_JIAKUAISHESU = 50;
	static final int DATAPARTICAL_JIANSUBUFF0 = 51;
	static final int DATAPARTICAL_JIANSUBUFF2 = 52;
	static final int DATAPARTICAL_JIANSUBUFF5 = 53;
	static final int DATAPARTICAL_JIHUO = 54;
	static final int DATAPARTICAL_JINBISANKAILIZI = 55;
	static final int DATAPARTICAL_JINBISHANGUANG = 56;
	static final int DATAPARTICAL_JINHUALIZIXIAOGUO = 57;
	static final int DATAPARTICAL_JIQIRENLIZI0 = 58;
	static final int DATAPARTICAL_JIQIRENLIZI1 = 59;
	static final int DATAPARTICAL_JIQIRENLIZI2 = 60;
	static final int DATAPARTICAL_JIQIRENLIZI3 = 61;
	static final int DATAPARTICAL_KUANGBAOLIZI0 = 62;
	static final int DATAPARTICAL_KUANGBAOXIAOBAN = 63;
	static final int DATAPARTICAL_LASTWARE = 64;
	static final int DATAPARTICAL_LIUGUANGLIZI = 65;
	static final int DATAPARTICAL_LOADING = 66;
	static final int DATAPARTICAL_PAIHANGBANGLIZI = 67;
	static final int DATAPARTICAL_PARTICLEHUOYANXIAOGUO = 68;
	static final int DATAPARTICAL_PIAOHUOHUA0 = 69;
	static final int DATAPARTICAL_POWERMAX = 70;
	static final int DATAPARTICAL_QITINGBOOM = 71;
	static final int DATAPARTICAL_RANSHAOHUOQIANG0 = 72;
	static final int DATAPARTICAL_SAOMIAOLIUGUANG = 73;
	static final int DATAPARTICAL_SAOMIAOLIUGUANG0 = 74;
	static final int DATAPARTICAL_SHANGCHENGANNIULIZIZ = 75;
	static final int DATAPARTICAL_SHANGCHENGLIZI = 76;
	static final int DATAPARTICAL_SHANGCHENGLIZI2 = 77;
	static final int DATAPARTICAL_SHENGJI = 78;
	static final int DATAPARTICAL_SHENGLIBEIJINGGUANGXIAO = 79;
	static final int DATAPARTICAL_SHOUSHAJIANGLI3 = 80;
	static final int DATAPARTICAL_SL_FEVER_01 = 81;
	static final int DATAPARTICAL_SL_FEVER_02 = 82;
	static final int DATAPARTICAL_SL_FEVER_03 = 83;
	static final int DATAPARTICAL_SL_FEVER_04 = 84;
	static final int DATAPARTICAL_SL_MIW_00 = 85;
	static final int DATAPARTICAL_SNOW = 86;
	static final int DATAPARTICAL_SU001 = 87;
	static final int DATAPARTICAL_SU002 = 88;
	static final int DATAPARTICAL_TEST = 89;
	static final int DATAPARTICAL_TIAOZHANQUANPOSUI = 90;
	static final int DATAPARTICAL_TISHI = 91;
	static final int DATAPARTICAL_TISHI2 = 92;
	static final int DATAPARTICAL_UI_RANK_SCAN = 93;
	static final int DATAPARTICAL_WUDIDUN = 94;
	static final int DATAPARTICAL_WUDIDUNLIZI = 95;
	static final int DATAPARTICAL_XUANZHONGXIAOGUO = 96;
	static final int DATAPARTICAL_XUETIAOSHANGUANG0 = 97;
	static final int DATAPARTICAL_YIDABOJIANGSHI = 98;
	static final int DATAPARTICAL_YUN001 = 99;
	static final int DATAPARTICAL_YUN002 = 100;
	static final int DATAPARTICAL_YUNSHI1 = 101;
	static final int DATAPARTICAL_ZHIWUPAOTAIXCHUXIAN0 = 102;
	static final int DATAPARTICAL_ZHIWUPAOTAIXCHUXIAN1 = 103;
	/**
	 * The ZHIWUPAOTAIXCHUXIAN names 0 to 23 take 102 to 125 in string order: 0, 1, 10 to 19, 2, 20
	 * to 23, then 3 to 9. So DATAPARTICAL_ZHIWUPAOTAIXCHUXIAN2 is 114 and the one for 3 is 119.
	 */
	static final int DATAPARTICAL_ZHIWUPAOTAIXCHUXIAN10 = 104;
	static final int DATAPARTICAL_ZHIWUPAOTAIXCHUXIAN11 = 105;
	static final int DATAPARTICAL_ZHIWUPAOTAIXCHUXIAN12 = 106;
	static final int DATAPARTICAL_ZHIWUPAOTAIXCHUXIAN13 = 107;
	static final int DATAPARTICAL_ZHIWUPAOTAIXCHUXIAN14 = 108;
	static final int DATAPARTICAL_ZHIWUPAOTAIXCHUXIAN15 = 109;
	static final int DATAPARTICAL_ZHIWUPAOTAIXCHUXIAN16 = 110;
	static final int DATAPARTICAL_ZHIWUPAOTAIXCHUXIAN17 = 111;
	static final int DATAPARTICAL_ZHIWUPAOTAIXCHUXIAN18 = 112;
	static final int DATAPARTICAL_ZHIWUPAOTAIXCHUXIAN19 = 113;
	static final int DATAPARTICAL_ZHIWUPAOTAIXCHUXIAN2 = 114;
	static final int DATAPARTICAL_ZHIWUPAOTAIXCHUXIAN20 = 115;
	static final int DATAPARTICAL_ZHIWUPAOTAIXCHUXIAN21 = 116;
	static final int DATAPARTICAL_ZHIWUPAOTAIXCHUXIAN22 = 117;
	static final int DATAPARTICAL_ZHIWUPAOTAIXCHUXIAN23 = 118;
	static final int DATAPARTICAL_ZHIWUPAOTAIXCHUXIAN3 = 119;
	static final int DATAPARTICAL_ZHIWUPAOTAIXCHUXIAN4 = 120;
	static final int DATAPARTICAL_ZHIWUPAOTAIXCHUXIAN5 = 121;
	static final int DATAPARTICAL_ZHIWUPAOTAIXCHUXIAN6 = 122;
	static final int DATAPARTICAL_ZHIWUPAOTAIXCHUXIAN7 = 123;
	static final int DATAPARTICAL_ZHIWUPAOTAIXCHUXIAN8 = 124;
	static final int DATAPARTICAL_ZHIWUPAOTAIXCHUXIAN9 = 125;

	/**
	 * Indices into DATATXT_NAME, so DATATXT_PATH + DATATXT_NAME[DATATXT_JIANGSHI4YUAN] is
	 * "DATATXT/jiangshi4yuan.txt".
	 */
	static final int DATATXT_JIANGSHI2YUAN = 0;
	static final int DATATXT_JIANGSHI4YUAN = 1;

	/**
	 * Indices into MUSIC_NAME. MUSIC_MUSIC_LOSE (2) and SOUND_MUSIC_LOSE (18) both name
	 * "music_lose.mp3", but under music/ and sound/, so they give two different paths.
	 */
	static final int MUSIC_BEIJING = 0;
	static final int MUSIC_KAIJI = 1;
	static final int MUSIC_MUSIC_LOSE = 2;
	static final int MUSIC_MUSIC_MENU = 3;

	/**
	 * Indices into SOUND_NAME, 37 ids from 0 to 36. For example SOUND_PATH +
	 * SOUND_NAME[SOUND_CLICK] is "sound/click.mp3".
	 */
	static final int SOUND_AKESI = 0;
	static final int SOUND_BAOZHAXING = 1;
	static final int SOUND_BEILIYA = 2;
	static final int SOUND_BOSSDIANJI = 3;
	static final int SOUND_BUQIANGXING = 4;
	static final int SOUND_CLICK = 5;
	static final int SOUND_CRYSTAL = 6;
	static final int SOUND_DEAD1 = 7;
	static final int SOUND_DEAD2 = 8;
	static final int SOUND_DEAD3 = 9;
	static final int SOUND_DEFEN = 10;
	static final int SOUND_GIFTJIEGUO = 11;
	static final int SOUND_HANBINGZHEN = 12;
	static final int SOUND_HEART = 13;
	static final int SOUND_HEDAN = 14;
	static final int SOUND_JUJIXING = 15;
	static final int SOUND_KUANGBAO = 16;
	static final int SOUND_LEVELUP = 17;
	static final int SOUND_MUSIC_LOSE = 18;
	static final int SOUND_NAME2 = 19;
	static final int SOUND_NAMEGUANG = 20;
	static final int SOUND_NAMEZA = 21;
	static final int SOUND_NEW_BEGINGAME = 22;
	static final int SOUND_NEW_GETGEM = 23;
	static final int SOUND_NEW_NORMALCHANGE = 24;
	static final int SOUND_NEW_NORMALCLICK = 25;
	static final int SOUND_PLANEBIGTOSMALL = 26;
	static final int SOUND_SAILUO = 27;
	static final int SOUND_SANDANXING = 28;
	static final int SOUND_SHENGLI = 29;
	static final int SOUND_SHOUSHANG = 30;
	static final int SOUND_SHUAGUAIJINGBAO = 31;
	static final int SOUND_WARNING = 32;
	static final int SOUND_WORD = 33;
	static final int SOUND_WUDIDUN = 34;
	static final int SOUND_YINHE = 35;
	static final int SOUND_ZHUANPAN1 = 36;

	/**
	 * Indices into SPINE_NAME in string order, where '0' sorts before '_', so "enemy10_1" comes
	 * before "enemy1_1". For n from 1 to 9, SPINE_ENEMYn_v is 2n + 8 + v, and for n from 10 to 13
	 * it is 2(n-10) + 2 + v. Worked example: SPINE_ENEMY1_1 is 11 and SPINE_ENEMY13_2 is 10.
	 */
	static final int SPINE_BIANSHEN = 0;
	static final int SPINE_ENEMY0_1 = 1;
	static final int SPINE_ENEMY0_2 = 2;
	static final int SPINE_ENEMY10_1 = 3;
	static final int SPINE_ENEMY10_2 = 4;
	static final int SPINE_ENEMY11_1 = 5;
	static final int SPINE_ENEMY11_2 = 6;
	static final int SPINE_ENEMY12_1 = 7;
	static final int SPINE_ENEMY12_2 = 8;
	static final int SPINE_ENEMY13_1 = 9;
	static final int SPINE_ENEMY13_2 = 10;
	static final int SPINE_ENEMY1_1 = 11;
	static final int SPINE_ENEMY1_2 = 12;
	static final int SPINE_ENEMY2_1 = 13;
	static final int SPINE_ENEMY2_2 = 14;
	static final int SPINE_ENEMY3_1 = 15;
	static final int SPINE_ENEMY3_2 = 16;
	static final int SPINE_ENEMY4_1 = 17;
	static final int SPINE_ENEMY4_2 = 18;
	static final int SPINE_ENEMY5_1 = 19;
	static final int SPINE_ENEMY5_2 = 20;
	static final int SPINE_ENEMY6_1 = 21;
	static final int SPINE_ENEMY6_2 = 22;
	static final int SPINE_ENEMY7_1 = 23;
	static final int SPINE_ENEMY7_2 = 24;
	static final int SPINE_ENEMY8_1 = 25;
	static final int SPINE_ENEMY8_2 = 26;
	static final int SPINE_ENEMY9_1 = 27;
	static final int SPINE_ENEMY9_2 = 28;

	/**
	 * Indices into YHXY_NAME, four ids from 0 to 3, each naming a ".txt" file under YHXY_PATH.
	 */
	static final int YHXY_ETYSBHSM = 0;
	static final int YHXY_YHXY = 1;
	static final int YHXY_YSZC = 2;
	static final int YHXY_YYQXSM = 3;

	/**
	 * Every prefix ends in '/', so a prefix followed by a table entry forms a relative path with
	 * no separator to add, for example DATABIN_PATH + DATABIN_NAME[DATABIN_BOSS1] is
	 * "dataBin/boss1.bin".
	 */
	static final String DATABASE_PATH = "database/";
	static final String DATABIN_PATH = "dataBin/";
	static final String DATAMAP_PATH = "dataMap/";
	static final String DATAPARTICAL_PATH = "dataPartical/";
	static final String DATATXT_PATH = "DATATXT/";
	/**
	 * No id constants exist for this folder, and its name table DATAUI_NAME is empty.
	 */
	static final String DATAUI_PATH = "dataUI/";
	static final String MUSIC_PATH = "music/";
	static final String SOUND_PATH = "sound/";
	static final String SPINE_PATH = "spine/";
	/**
	 * As with DATAUI_PATH, this folder has no ids, and SPX2011_NAME holds no entries.
	 */
	static final String SPX2011_PATH = "spx2011/";
	static final String YHXY_PATH = "yhxy/";
	/**
	 * Ten entries, indexed by the DATABASE ids. Each entry already includes its ".dat" suffix.
	 */
	static final String DATABASE_NAME[] = { "EndlessMode1.dat",
			"EndlessMode2.dat", "EndlessMode3.dat", "EndlessMode4.dat",
			"enemy.dat", "paotai.dat", "rankEnemy1.dat", "rankEnemy2.dat",
			"rankEnemy3.dat", "rankEnemy4.dat" };
	/**
	 * Three entries, indexed by DATABIN_BOSS0, DATABIN_BOSS1 and DATABIN_BOSS3, with values 0 to
	 * 2.
	 */
	static final String DATABIN_NAME[] = { "boss0.bin", "boss1.bin",
			"boss3.bin" };
	/**
	 * 116 entries, indexed by the DATAMAP ids. Inserting a name anywhere but the end shifts every
	 * later DATAMAP id by one, including the grid formulas shown for BOSSA and TIAOZHAN.
	 */
	static final String DATAMAP_NAME[] = { "1.bin", "bossa01.bin",
			"bossa02.bin", "bossa03.bin", "bossa11.bin", "bossa12.bin",
			"bossa13.bin", "bossa21.bin", "bossa22.bin", "bossa23.bin",
			"bossa31.bin", "bossa32.bin", "bossa33.bin", "guanqie01.bin",
			"guanqie02.bin", "guanqie03.bin", "guanqie04.bin", "guanqie05.bin",
			"guanqie06.bin", "guanqie07.bin", "guanqie08.bin", "guanqie09.bin",
			"guanqie10.bin", "guanqie11.bin", "guanqie12.bin", "guanqie13.bin",
			"guanqie14.bin", "guanqie15.bin", "guanqie16.bin", "guanqie17.bin",
			"guanqie18.bin", "guanqie19.bin", "guanqie20.bin", "guanqie21.bin",
			"guanqie22.bin", "guanqie23.bin", "guanqie24.bin", "jinbi.bin",
			"tiaozhan01.bin", "tiaozhan02.bin", "tiaozhan03.bin",
			"tiaozhan04.bin", "tiaozhan05.bin", "tiaozhan11.bin",
			"tiaozhan12.bin", "tiaozhan13.bin", "tiaozhan14.bin",
			"tiaozhan15.bin", "tiaozhan21.bin", "tiaozhan22.bin",
			"tiaozhan23.bin", "tiaozhan24.bin", "tiaozhan25.bin",
			"tiaozhan31.bin", "tiaozhan32.bin", "tiaozhan33.bin",
			"tiaozhan34.bin", "tiaozhan35.bin", "xinshou.bin",
			"xinshoumap.bin", "zhengxing011.bin", "zhengxing021.bin",
			"zhengxing022.bin", "zhengxing031.bin", "zhengxing032.bin",
			"zhengxing033.bin", "zhengxing041.bin", "zhengxing042.bin",
			"zhengxing043.bin", "zhengxing051.bin", "zhengxing052.bin",
			"zhengxing053.bin", "zhengxing061.bin", "zhengxing062.bin",
			"zhengxing063.bin", "zhengxing071.bin", "zhengxing072.bin",
			"zhengxing073.bin", "zhengxing074.bin", "zhengxing081.bin",
			"zhengxing082.bin", "zhengxing083.bin", "zhengxing084.bin",
			"zhengxing091.bin", "zhengxing092.bin", "zhengxing093.bin",
			"zhengxing101.bin", "zhengxing102.bin", "zhengxing103.bin",
			"zhengxing104.bin", "zhengxing111.bin", "zhengxing112.bin",
			"zhengxing113.bin", "zhengxing114.bin", "zhengxing115.bin",
			"zhengxing116.bin", "zhengxing121.bin", "zhengxing122.bin",
			"zhengxing123.bin", "zhengxing131.bin", "zhengxing132.bin",
			"zhengxing133.bin", "zhengxing141.bin", "zhengxing142.bin",
			"zhengxing151.bin", "zhengxing152.bin", "zhengxing153.bin",
			"zhengxing161.bin", "zhengxing162.bin", "zhengxing181.bin",
			"zhengxing182.bin", "zhengxing191.bin", "zhengxing192.bin",
			"zhengxing201.bin", "zhengxing221.bin", "zhengxing241.bin" };
	/**
	 * 126 entries, each with its ".p" suffix, indexed by the DATAPARTICAL ids; entry 125 is
	 * "zhiwupaotaixchuxian9.p".
	 */
	static final String DATAPARTICAL_NAME[] = { "aixinbaozha.p", "bao001.p",
			"bao002.p", "baoji.p", "baoxiangtexiao.p", "baozha.p",
			"baozha2gai.p", "baozhabuff01.p", "baozhabufff2.p",
			"baozhabufff3.p", "baozhabufff4.p", "baozhadan.p",
			"baozoujuneng.p", "baozoujuneng1.p", "begin0.p", "bingdong.p",
			"bingfengbuff01.p", "boom.p", "botbox.p", "boxshanguang.p",
			"boxwnhao.p", "cfraodanbaozha0.p", "cfrchuanjiadan0.p",
			"cfrfrie.p", "chongfengyingzi0.p", "chongfengyingzi1.p",
			"chongfengyingzi2.p", "combo.p", "dajiaxue.p", "daojishi.p",
			"dianji0.p", "dianjixiaoguo0.p", "dianwang.p", "duqi.p",
			"feitinghoudeguang0.p", "fxx_duwu1.p", "fxx_fire2.p",
			"fxx_iceice.p", "fxx_sandiangongji.p", "fxx_sandianzidan.p",
			"gaofushuai.p", "gaofushuailibaolizi.p", "goldfly.p",
			"Golizi.p", "gongxitongguantexiao.p", "goumaichenggong.p",
			"haopu.p", "huichen.p", "jiahao001.p", "jiahao002.p",
			"jiakuaishesu.p", "jiansubuff0.p", "jiansubuff2.p",
			"jiansubuff5.p", "jihuo.p", "jinbisankailizi.p",
			"jinbishanguang.p", "jinhualizixiaoguo.p", "jiqirenlizi0.p",
			"jiqirenlizi1.p", "jiqirenlizi2.p", "jiqirenlizi3.p",
			"kuangbaolizi0.p", "kuangbaoxiaoban.p", "lastware.p",
			"liuguanglizi.p", "loading.p", "paihangbanglizi.p",
			"particlehuoyanxiaoguo.p", "piaohuohua0.p", "powermax.p",
			"qitingboom.p", "ranshaohuoqiang0.p", "saomiaoliuguang.p",
			"saomiaoliuguang0.p", "shangchenganniuliziZ.p",
			"shangchenglizi.p", "shangchenglizi2.p", "shengji.p",
			"shenglibeijingguangxiao.p", "shoushajiangli3.p",
			"SL_Fever_01.p", "SL_Fever_02.p", "SL_Fever_03.p",
			"SL_Fever_04.p", "SL_MiW_00.p", "snow.p", "su001.p", "su002.p",
			"test.p", "tiaozhanquanposui.p", "tishi.p", "tishi2.p",
			"ui_rank_scan.p", "wudidun.p", "wudidunlizi.p",
			"xuanzhongxiaoguo.p", "xuetiaoshanguang0.p",
			"yidabojiangshi.p", "yun001.p", "yun002.p", "yunshi1.p",
			"zhiwupaotaixchuxian0.p", "zhiwupaotaixchuxian1.p",
			"zhiwupaotaixchuxian10.p", "zhiwupaotaixchuxian11.p",
			"zhiwupaotaixchuxian12.p", "zhiwupaotaixchuxian13.p",
			"zhiwupaotaixchuxian14.p", "zhiwupaotaixchuxian15.p",
			"zhiwupaotaixchuxian16.p", "zhiwupaotaixchuxian17.p",
			"zhiwupaotaixchuxian18.p", "zhiwupaotaixchuxian19.p",
			"zhiwupaotaixchuxian2.p", "zhiwupaotaixchuxian20.p",
			"zhiwupaotaixchuxian21.p", "zhiwupaotaixchuxian22.p",
			"zhiwupaotaixchuxian23.p", "zhiwupaotaixchuxian3.p",
			"zhiwupaotaixchuxian4.p", "zhiwupaotaixchuxian5.p",
			"zhiwupaotaixchuxian6.p", "zhiwupaotaixchuxian7.p",
			"zhiwupaotaixchuxian8.p", "zhiwupaotaixchuxian9.p" };
	/**
	 * Two entries matching DATATXT_JIANGSHI2YUAN (0) and DATATXT_JIANGSHI4YUAN (1).
	 */
	static final String DATATXT_NAME[] = { "jiangshi2yuan.txt",
			"jiangshi4yuan.txt" };
	/**
	 * Length zero, so a loop over it runs no times and any index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	static final String DATAUI_NAME[] = new String[0];
	/**
	 * Entries mix ".ogg" and ".mp3", so the format is part of each name and cannot be assumed from
	 * the folder alone.
	 */
	static final String MUSIC_NAME[] = { "beijing.ogg", "kaiji.ogg",
			"music_lose.mp3", "music_menu.ogg" };
	/**
	 * 37 entries indexed by the SOUND ids, also mixing ".ogg" and ".mp3" names.
	 */
	static final String SOUND_NAME[] = { "akesi.mp3", "baozhaxing.ogg",
			"beiliya.mp3", "bossdianji.ogg", "buqiangxing.mp3", "click.mp3",
			"crystal.ogg", "dead1.mp3", "dead2.mp3", "dead3.mp3",
			"defen.mp3", "giftjieguo.mp3", "hanbingzhen.mp3", "heart.mp3",
			"hedan.mp3", "jujixing.mp3", "kuangbao.mp3", "levelup.mp3",
			"music_lose.mp3", "name2.ogg", "nameguang.mp3", "nameza.ogg",
			"new_begingame.mp3", "new_getgem.mp3", "new_normalchange.mp3",
			"new_normalclick.mp3", "planebigtosmall.ogg", "sailuo.mp3",
			"sandanxing.mp3", "shengli.mp3", "shoushang.mp3",
			"shuaguaijingbao.mp3", "warning.mp3", "word.ogg", "wudidun.mp3",
			"yinhe.mp3", "zhuanpan1.mp3" };
	/**
	 * 29 entries with no suffix, so SPINE_PATH + SPINE_NAME[SPINE_BIANSHEN] is "spine/bianshen"
	 * exactly.
	 */
	static final String SPINE_NAME[] = { "bianshen", "enemy0_1",
			"enemy0_2", "enemy10_1", "enemy10_2", "enemy11_1", "enemy11_2",
			"enemy12_1", "enemy12_2", "enemy13_1", "enemy13_2", "enemy1_1",
			"enemy1_2", "enemy2_1", "enemy2_2", "enemy3_1", "enemy3_2",
			"enemy4_1", "enemy4_2", "enemy5_1", "enemy5_2", "enemy6_1",
			"enemy6_2", "enemy7_1", "enemy7_2", "enemy8_1", "enemy8_2",
			"enemy9_1", "enemy9_2" };
	/**
	 * Length zero, like DATAUI_NAME; indexing it always throws.
	 */
	static final String SPX2011_NAME[] = new String[0];
	/**
	 * Four entries matching YHXY_ETYSBHSM to YHXY_YYQXSM, values 0 to 3.
	 */
	static final String YHXY_NAME[] = { "etysbhsm.txt", "yhxy.txt",
			"yszc.txt", "yyqxsm.txt" };
	/**
	 * A compile-time constant, so its value is copied into each class that reads it, and changing
	 * it takes effect only after those classes are recompiled.
	 */
	static final boolean isDebugMode = false;
	/**
	 * Row i belongs to the PACK id with value i and holds {start, end, name}, with the bounds as
	 * decimal strings, so using them as ids needs a parse such as Integer.parseInt. Start is the
	 * first image id and end is one past the last. Each end equals the next row's start, and the
	 * final end, 1383, equals IMG_LEN. Worked example: the PACK_BOSS row {"164", "181", "boss"}
	 * covers 181 - 164 = 17 images, ids 164 to 180.
	 */
	static final String packNameStr[][] = {
			new String[] { "150", "154", "akuangbao" },
			new String[] { "154", "164", "anniu" },
			new String[] { "164", "181", "boss" },
			new String[] { "181", "225", "btiger" },
			new String[] { "225", "230", "buff" },
			new String[] { "230", "278", "chooserank" },
			new String[] { "278", "365", "effect" },
			new String[] { "365", "382", "guanggao" },
			new String[] { "382", "397", "imagePartical" },
			new String[] { "397", "577", "imagePartical_jpg" },
			new String[] { "577", "651", "jifei" },
			new String[] { "651", "671", "kaijiCG" },
			new String[] { "671", "686", "load" },
			new String[] { "686", "698", "menu" },
			new String[] { "698", "706", "midMenu" },
			new String[] { "706", "710", "money" },
			new String[] { "710", "718", "newimage" },
			new String[] { "718", "794", "num" },
			new String[] { "794", "866", "paotai" },
			new String[] { "866", "920", "personal" },
			new String[] { "920", "1009", "playUi" },
			new String[] { "1009", "1013", "qiandao" },
			new String[] { "1013", "1101", "randName" },
			new String[] { "1101", "1114", "rankNum" },
			new String[] { "1114", "1118", "service" },
			new String[] { "1118", "1155", "shop" },
			new String[] { "1155", "1197", "shot" },
			new String[] { "1197", "1205", "skill" },
			new String[] { "1205", "1252", "summerholiday" },
			new String[] { "1252", "1270", "superGame" },
			new String[] { "1270", "1291", "task" },
			new String[] { "1291", "1320", "teach" },
			new String[] { "1320", "1358", "vegetable" },
			new String[] { "1358", "1377", "winorlose" },
			new String[] { "1377", "1383", "xbase" } };
	/**
	 * Indexed by the IMG ids, so imageNameStr[IMG_BOSS0] is "boss0.png" and
	 * imageNameStr[IMG_KUAISUWENZI1] is "kuaisuwenzi1.png". Entries keep their own letter case and
	 * suffix, ".jpg" or ".png", for example "Zkaiji0.jpg" at IMG_ZKAIJI0 and "BOSSxuetiao1.png" at
	 * IMG_BOSSXUETIAO1.
	 */
	static final String imageNameStr[] = { "5map.jpg", "anzhi.png",
			"bangzhujiemian.jpg", "bangzhujiemianegame.jpg", "beijing.jpg",
			"boss0.png", "boss1.png", "boss3.png", "botBase.jpg",
			"cover003.png", "daditu0.png", "dakuang.jpg", "dbsg04.png",
			"dbsg05.png", "dc_zp01.png", "diban.jpg", "dieceng.png",
			"dikuang.jpg", "disanfang.png", "ditu1.png", "ditu2.png",
			"ditu3.png", "duihuakuang0.jpg", "gerenchengjiukuang0.jpg",
			"ggdanlq.png", "ggday1.png", "ggday2.png", "ggday3.png",
			"ggshuanglq.png", "ggtilps.png", "guanggao22.png",
			"guanggao23.png", "guanggao24.png", "guanggao25.png",
			"guanggao26.png", "guanggao27.png", "guanggao28.png",
			"guanggao29.png", "guoguan001.png", "guoguan002.png",
			"guoguan004.png", "guoguan005.png", "guoguan006.png",
			"guoguan007.png", "guoguan008.png", "guoguan009.png",
			"guoguan010.png", "guoguan011.png", "hpDB.jpg", "huafei.png",
			"huansha.png", "jiangshipingguan0.png", "jiangshipingguan1.png",
			"jianxue.png", "jiesuodiban.jpg", "jingying.png",
			"jingyingtubiao.png", "jinhuaanniuAD.png", "kbanniu.png",
			"kuangbaonengliangtiao0.png", "kuangbaonengliangtiao1.png",
			"kuangbaoshijian01.png", "kuangbaoshijian02.png", "lankuang.png",
			"lianji.png", "load.jpg", "map1.jpg", "map10.jpg", "map100.jpg",
			"map101.jpg", "map102.jpg", "map103.jpg", "map11.jpg",
			"map12.jpg", "map13.jpg", "map14.jpg", "map16.jpg", "map2.jpg",
			"map3.jpg", "map4.jpg", "map6.jpg", "map7.jpg", "map8.jpg",
			"map9.jpg", "mask.png", "new_cancel.png", "new_lingqu.png",
			"new_tips.png", "paihangbangkuang.jpg", "playAD.png",
			"price_a14.png", "price_a21.png", "price_a28.png",
			"price_b14.png", "price_b14b.png", "price_b21.png",
			"price_b21b.png", "price_b28.png", "price_b28b.png",
			"qiandaodiban0.jpg", "qiting0.png", "qiting1.png",
			"qiting2.png", "qumingkuang0.jpg", "rumen.png", "rumentubiao.png",
			"s1.png", "s10.png", "s100.png", "s11.png", "s12.png",
			"s13.png", "s14.png", "s15.png", "s16.png", "s17.png",
			"s18.png", "s19.png", "s2.png", "s20.png", "s21.png",
			"s22.png", "s23.png", "s25.png", "s26.png", "s27.png",
			"s28.png", "s3.png", "s4.png", "s5.png", "s6.png", "s7.png",
			"s8.png", "s9.png", "shopshengjiAD.png", "thishp.jpg",
			"xinshoudalibao0.png", "yingzi.png", "yinsi.png",
			"youbiandangban.jpg", "youximingcheng0.png", "yuehuanma.png",
			"zhanshen.png", "zhanshentubiao.png", "zhiwuzhanshikuang0.jpg",
			"zhonggao.png", "zhuanguangss.png", "Zkaiji0.jpg",
			"Zkaiji01.jpg", "zuobiandangban.jpg", "kuaisuwenzi1.png",
			"xinquan0.png", "xinquan1.png", "xinquan2.png", "Djinbi0.png",
			"Djinbi1.png", "Djinbi2.png", "Djinbi3.png", "Djinbi4.png",
			"huangseanniu0.png", "jinbikuangZ.png", "jisuxiuli0.png",
			"xiuligongju0.png", "xiulizhaozi.png", "BOSSxuetiao1.png",
			"BOSSxuetiao2.png", "boss0zidan.png", "boss3zsidan0 .png",
			"boss3zsidan1.png", "jiguang0.png", "jiguang01.png",
			"leiqiu00.png", "leiqiu01.png", "leiqiu02.png", "leiqiu03.png",
			"leiqiu04.png", "leiqiu05.png", "tuitu.png", "zhadan0.png",
			"zhadan1.png", "zhadan2.png", "Czhuanpanshuzi0.png",
			"Czhuanpanshuzi1.png", "Czhuanpanshuzi2.png", "Czhuanpanshuzi3.png",
			"Czhuanpanshuzi4.png", "Czhuanpanshuzi5.png", "Czhuanpanshuzi6.png",
			"Czhuanpanshuzi7.png", "Czhuanpanshuzi8.png", "Czhuanpanshuzi9.png",
			"Hzhuanpanshuzi0.png", "Hzhuanpanshuzi1.png", "Hzhuanpanshuzi2.png",
			"Hzhuanpanshuzi3.png", "Hzhuanpanshuzi4.png", "Hzhuanpanshuzi5.png",
			"Hzhuanpanshuzi6.png", "Hzhuanpanshuzi7.png", "Hzhuanpanshuzi8.png",
			"Hzhuanpanshuzi9.png", "Z1999.png", "Z777.png", "Z888.png",
			"Z999.png", "Zheikuang.png", "benlunhuode0.png",
			"choujiangnima.png", "dajiangceng4.png", "dazhuanpan0.png",
			"dazhuanpan1.png", "dazhuanpan2.png", "dun.png",
			"goldJump0.png", "goldJump1.png", "goldJump2.png", "hbz.png",
			"hj.png", "huojiangguanghuan.png", "huojiangtishidi.png",
			"huojiangtishidi2.png", "kaishizhuanpan0.png", "xiacimianfei0.png",
			"zhuanpandeng0.png", "zhuanpandeng1.png", "buffbhaoji.png",
			"buffgongsu.png", "buffyun.png", "jingyingguanghuan01.png",
			"laojia1zidan111.png", "X.png", "aixinxinxin.png",
			"ditukuang.png", "fanhui.png", "goumai0.png",
			"guanqiajieshao0.png", "guanqiajieshao1.png", "guanqiajieshao2.png",
			"guanqiajieshao3.png", "guanqiaojieshao4.png", "guanqiaojieshao5.png",
			"guanqiaojieshao6.png", "guanqiaojieshao7.png", "hualundian0.png",
			"hualundian1.png", "hualunniu.png", "jiahaoanniu.png", "jiantou0.png",
			"jinbikuang.png", "kaishiyouxi.png", "map1xbtn1.png", "map1xbtn2.png",
			"map1xbtn3.png", "map1xbtn4.png", "map2xbtn1.png", "map2xbtn2.png",
			"map2xbtn3.png", "map2xbtn4.png", "map3xbtn1.png", "map3xbtn2.png",
			"map3xbtn3.png", "map3xbtn4.png", "map4xbtn1.png", "map4xbtn2.png",
			"map4xbtn3.png", "map4xbtn4.png", "suo.png", "suotu.png",
			"tiaozhankuang1.png", "tilizhishanguang0.png", "tilizhishanguang1.png",
			"tilizhishanguang2.png", "tilizhishanguang3.png", "tilizhishanguang4.png",
			"toumingkuang.png", "xuanzeguanqiazimu.png", "zhandoutishiyu2.png",
			"zuobian.png", "baoxiang0.png", "baoxiang1.png", "baoxiang2.png",
			"baoxiang3.png", "baoxue0.png", "baoxue1.png", "baoxue2.png",
			"baoxue3.png", "baoxue4.png", "baoxue5.png", "baoxue6.png",
			"baoxue7.png", "baoxue8.png", "blood0.png", "blood1.png",
			"blood2.png", "blood3.png", "chibang0.png", "chibang01.png",
			"dajixiaoguo0.png", "dajixiaoguo1.png", "goblin1.png",
			"goblin2.png", "goblin3.png", "goblin4.png", "goblin5.png",
			"goblin6.png", "jiangshiwuya0.png", "jiangshiwuya1.png",
			"jiangshiwuya2.png", "jiangshiwuya3.png", "jiangshiwuya4.png",
			"jsbaozha0.png", "jsbaozha1.png", "jsbaozha2.png", "jsbaozha3.png",
			"jsbaozha4.png", "kaihuo0.png", "kaihuo1.png", "penxue0.png",
			"penxue1.png", "penxue10.png", "penxue11.png", "penxue12.png",
			"penxue2.png", "penxue3.png", "penxue4.png", "penxue5.png",
			"penxue6.png", "penxue7.png", "penxue8.png", "penxue9.png",
			"qiehuan.png", "qihuan1.png", "qihuan2.png", "shadi0.png",
			"shadi1.png", "shadi2.png", "shadi3.png", "shadi4.png",
			"shadi5.png", "shandian00.png", "shandian01.png", "shandian111.png",
			"shandian222.png", "shandian333.png", "shandian444.png",
			"shandian555.png", "shandian666.png", "shandian777.png",
			"shandian888.png", "shandianqiu00.png", "shandianqiu01.png",
			"shandianquan0.png", "shandianquan1.png", "shandianquan2.png",
			"shunyi0.png", "shunyi1.png", "shunyi2.png", "skilltishi0.png",
			"skilltishi1.png", "zibao0.png", "zibao1.png", "zibao2.png",
			"zibao3.png", "zibao4.png", "zibao5.png", "back.png", "cha.png",
			"dsjgg.png", "ggbutton1.png", "ggbutton3.png", "ggbutton4.png",
			"ggdouble.png", "ggfree.png", "ggfuhuo.png", "ggmeirilibao.png",
			"ggmianfeilibao.png", "ggonce.png", "ggshangchen001.png",
			"ggshangchen019.png", "guanggao21.png", "xinyun.png",
			"yuandanlibao.png", "06.png", "07.png", "08.png", "09.png",
			"bao00.png", "cz.png", "gaofushuailizi0.png", "gongxitongguanzi.png",
			"jiahao00.png", "kuangbaoanniu.png", "light02.png", "shoushajiangli0.png",
			"shoushajiangli1.png", "su00.png", "yun00.png", "0.png", "00.png",
			"0010001.png", "0020000.png", "003.png", "006.png", "009.png",
			"010.png", "016.png", "019.png", "021.png", "022.png", "028.png",
			"031.png", "034.png", "038.png", "041.png", "043.png", "054.png",
			"056.png", "062.png", "063.png", "067.png", "1.png", "101.png",
			"11.png", "15.png", "2.png", "4.png", "44.png", "5.png", "55.png",
			"6.png", "NPCChiLongDSkill.png", "NPCPangXieASkill.png", "PCun01.png",
			"PHH0.png", "SLXiangZ0001.png", "SLXiangZ0002.png", "SLXiangZ0003.png",
			"SLXiangZ0301.png", "SLXiangZ0305.png", "Zbaoxiang0.png", "Zbaoxiang1.png",
			"Zlipin3.png", "Zshangchenglizi8.jpg", "Zwsparticle38.png", "baidian1.png",
			"baidian10.png", "baiguangtiao1.png", "baiguangtiao10.png", "baojibuff.png",
			"baoxiangtexiao0.png", "baoxiangtexiao2.png", "baoxiangtexiao3.png",
			"baozhabuff0.png", "baozhabuff2.png", "baozhabuff3.png", "baozhabuff4.png",
			"bingfengbuff0.png", "bomb1.png", "box.png", "changzi.png",
			"chengse1.png", "chengse2.png", "chengse3.png", "combo.png",
			"cz014.png", "daguanghuan.png", "defaulttexture0000.png", "dg22.png",
			"duqi2.png", "fxxduwu1.png", "fxxfire.png", "fxxiceice.png",
			"fxxiceice1.png", "fxxjiguangbofashe.png", "fxxsandian1.png", "fxxshandianqiu5.png",
			"fxxwsparticle36.png", "fxxwsparticle37.png", "gongxitongguanyingzi.png",
			"goumaichenggong.png", "guangneng073.png", "haopu.png", "hbz0.png",
			"hbz01.png", "hpguang.png", "huichen0.png", "jiangshizi.png",
			"jiangshizi2.png", "jinbi11.png", "jinbiBUFF0.png", "jineng1.png",
			"jineng3.png", "jinhualizi.png", "jiqiren0.png", "jiqiren1.png",
			"jiqiren2.png", "jiqiren3.png", "jiqirenguang0.png", "jiqirenguang1.png",
			"jiqirenguang2.png", "jiqirenguang3.png", "jixieguangquan.png", "kaishiaixin.png",
			"kuangbaoanniu0.png", "laserfire.png", "light.png", "liuguang0.jpg",
			"liuguang1.jpg", "liuguang2.jpg", "paopaobaozh0.png", "paopaobaozh1.png",
			"power034.png", "powerup.png", "powerup1.png", "powerup3.png",
			"pzhiwuwenzi0.png", "pzhiwuwenzi1.png", "pzhiwuwenzi10.png", "pzhiwuwenzi11.png",
			"pzhiwuwenzi12.png", "pzhiwuwenzi13.png", "pzhiwuwenzi14.png", "pzhiwuwenzi15.png",
			"pzhiwuwenzi16.png", "pzhiwuwenzi17.png", "pzhiwuwenzi18.png", "pzhiwuwenzi19.png",
			"pzhiwuwenzi2.png", "pzhiwuwenzi20.png", "pzhiwuwenzi21.png", "pzhiwuwenzi22.png",
			"pzhiwuwenzi23.png", "pzhiwuwenzi3.png", "pzhiwuwenzi4.png", "pzhiwuwenzi5.png",
			"pzhiwuwenzi6.png", "pzhiwuwenzi7.png", "pzhiwuwenzi8.png", "pzhiwuwenzi9.png",
			"ring1.png", "ring2.png", "sanguangxingxin.png", "saomiao0.png",
			"shangchenglizi.jpg", "shangchenglizi0.jpg", "shangchenglizi1.jpg", "shengji1.png",
			"shengji2.png", "shengji3.png", "shengji4.png", "shengliguang0.png",
			"shengliguang2.png", "shesujiakuai.png", "shuapin.png", "smoke001.png",
			"tiliaixin0.png", "tishi2.png", "ui002.png", "ui003.png",
			"ui004.png", "ui005.png", "wenhao.png", "wsparticle36.png",
			"wsparticle37.png", "wsparticle38.png", "wujiaoxing.png", "xiaoshanguang.png",
			"xuetiaoshanguang0.png", "yingzi2.png", "yingzi3.png", "yunshi2.png",
			"zhongji.png", "zhuanguang0.png", "zhuiluowu.png", "zidan.png",
			"zuihouyibo.png", "zuihouyibo2.png", "aoteman_bg.png", "boom_bg.png",
			"cancel.png", "chaozhi_bg.png", "defend_bg.png", "e_tuichu.png",
			"e_tuichu_bg.png", "fuhuo1_bg.png", "fuhuo2_bg.png", "fuhuo_bg.png",
			"gao_b2.png", "gao_bg.png", "gaoji_bg.png", "goumai2.png",
			"hp_bg.png", "ice_bg.png", "jinbi_bg.png", "jinbibuzu.png",
			"jxprice001.png", "jxprice01.png", "jxprice10.png", "jxprice14.png",
			"jxprice15.png", "jxprice2.png", "jxprice20.png", "jxprice21.png",
			"jxprice28.png", "jxprice29.png", "jxprice3.png", "jxprice4.png",
			"jxprice5.png", "jxprice6.png", "jxprice8.png", "lingqu.png",
			"manji_bg.png", "new_cha.png", "new_gou.png", "price_a001.png",
			"price_a01.png", "price_a15.png", "price_a2.png", "price_a20.png",
			"price_a29.png", "price_a3.png", "price_a4.png", "price_a6.png",
			"price_a8.png", "price_b001.png", "price_b001b.png", "price_b01.png",
			"price_b01b.png", "price_b15.png", "price_b15b.png", "price_b2.png",
			"price_b20.png", "price_b20b.png", "price_b29.png", "price_b29b.png",
			"price_b2b.png", "price_b3.png", "price_b3b.png", "price_b4.png",
			"price_b4b.png", "price_b6.png", "price_b6b.png", "price_b8.png",
			"price_b8b.png", "quxiao2.png", "shangchengzimu.png", "tiaozhan_bg.png",
			"tiaozhanquanbuzu.png", "xinshou2_bg.png", "xinshou_bg.png",
			"xinshou_bg2.png", "Zkaiji3.png", "Zkaiji4.png", "Zkaiji5.png",
			"Zkaiji6.png", "Zkaiji7.png", "plmm.png", "xinshoujiangshi0.png",
			"xinshoujiangshi10.png", "xinshoujiangshi11.png", "xinshoujiangshi12.png",
			"xinshoujiangshi13.png", "xinshoujiangshi14.png", "xinshoujiangshi4.png",
			"xinshoujiangshi5.png", "xinshoujiangshi6.png", "xinshoujiangshi7.png",
			"xinshoujiangshi8.png", "xinshoujiangshi9.png", "xinshouyingdaowenzi0.png",
			"xinshouyingdaowenzi1.png", "load2.png", "loadtips2.png", "loadtips3.png",
			"loadtips6.png", "loadtips7.png", "loadtips8.png", "quan0.png",
			"quan1.png", "tieshi00.png", "tieshi01.png", "tieshi02.png",
			"tieshi03.png", "tieshi04.png", "tieshi05.png", "tieshi06.png",
			"bangzhuanniu0.png", "chaojitiaozhan0.png", "gengduoyouxi0.png",
			"gerenchengjiu0.png", "guanbiyouxi0.png", "guanbiyouxi1.png",
			"kaishiyouxi2.png", "shangchenganniu0.png", "shengyinshezhi0.png",
			"shengyinshezhi2.png", "tiaozhantishi0s.png", "xuanzhuanxingxing.png",
			"fuhuowanzhengfangxian0.png", "jixuyouxi0.png", "lanseanniu0.png",
			"midMenuGift.png", "midMenuMarket.png", "shengyinkaiqizi0.png",
			"shengyinkaiqizi1.png", "zhucaidanzi0.png", "UIfukuang0.png",
			"UIpapapa0.png", "jinbikuang0.png", "jinbikuang1.png", "new_back.png",
			"new_continue.png", "new_ico_weixin.png", "new_ico_weixin2.png",
			"new_ico_zhifubao.png", "new_ico_zhifubao2.png", "new_qdkz.png",
			"new_xuanze.png", "Hchengjiushuzi0.png", "Hchengjiushuzi1.png",
			"Hchengjiushuzi2.png", "Hchengjiushuzi3.png", "Hchengjiushuzi4.png",
			"Hchengjiushuzi5.png", "Hchengjiushuzi6.png", "Hchengjiushuzi7.png",
			"Hchengjiushuzi8.png", "Hchengjiushuzi9.png", "chenghao.png",
			"chengjiushuzi0.png", "chengjiushuzi1.png", "chengjiushuzi2.png",
			"chengjiushuzi3.png", "chengjiushuzi4.png", "chengjiushuzi5.png",
			"chengjiushuzi6.png", "chengjiushuzi7.png", "chengjiushuzi8.png",
			"chengjiushuzi9.png", "daoshushuzi00.png", "daoshushuzi01.png",
			"daoshushuzi02.png", "daoshushuzi03.png", "daoshushuzi04.png",
			"daoshushuzi05.png", "daoshushuzi06.png", "daoshushuzi07.png",
			"daoshushuzi08.png", "daoshushuzi09.png", "daoshushuzi10.png",
			"fenhaoHD.png", "hp00.png", "hp01.png", "hp02.png", "hp03.png",
			"hp04.png", "hp05.png", "hp06.png", "hp07.png", "hp08.png", "hp09.png",
			"hp10.png", "jinbi00.png", "jinbi01.png", "jinbi02.png", "jinbi03.png",
			"jinbi04.png", "jinbi05.png", "jinbi06.png", "jinbi07.png", "jinbi08.png",
			"jinbi09.png", "jinbi10.png", "num00.png", "num01.png", "num02.png",
			"num03.png", "num04.png", "num05.png", "num06.png", "num07.png",
			"num08.png", "num09.png", "num10.png", "wnum0.png", "wnum1.png",
			"wnum2.png", "wnum3.png", "wnum4.png", "wnum5.png", "wnum6.png",
			"wnum7.png", "wnum8.png", "wnum9.png", "paotai0.png", "paotai1.png",
			"paotai10.png", "paotai11.png", "paotai12.png", "paotai13.png",
			"paotai14.png", "paotai15.png", "paotai16.png", "paotai17.png",
			"paotai18.png", "paotai19.png", "paotai26.png", "paotai27.png",
			"paotai28.png", "paotai29.png", "paotai30.png", "paotai31.png",
			"paotai32.png", "paotai33.png", "paotai34.png", "paotai35.png",
			"paotai36.png", "paotai37.png", "paotai4.png", "paotai40.png",
			"paotai41.png", "paotai42.png", "paotai43.png", "paotai44.png",
			"paotai45.png", "paotai48.png", "paotai49.png", "paotai5.png",
			"paotai50.png", "paotai51.png", "paotai52.png", "paotai53.png",
			"paotai54.png", "paotai55.png", "paotai56.png", "paotai57.png",
			"paotai58.png", "paotai59.png", "paotai6.png", "paotai7.png",
			"paotai8.png", "paotai9.png", "wq00.png", "wq01.png", "wq02.png",
			"wq03.png", "wq04.png", "wq05.png", "wq06.png", "wq07.png",
			"wq08.png", "wq09.png", "wq10.png", "wq11.png", "wq12.png",
			"wq13.png", "wq14.png", "wq15.png", "wq16.png", "wq17.png",
			"wq18.png", "wq19.png", "wq20.png", "wq21.png", "wq22.png",
			"wq23.png", "Jlingqu0.png", "chengjiuhuizhang0.png", "chengjiuliubiao0.png",
			"chengjiuliubiao1.png", "chengjiuliubiao10.png", "chengjiuliubiao11.png",
			"chengjiuliubiao12.png", "chengjiuliubiao13.png", "chengjiuliubiao14.png",
			"chengjiuliubiao15.png", "chengjiuliubiao16.png", "chengjiuliubiao17.png",
			"chengjiuliubiao18.png", "chengjiuliubiao19.png", "chengjiuliubiao2.png",
			"chengjiuliubiao20.png", "chengjiuliubiao21.png", "chengjiuliubiao22.png",
			"chengjiuliubiao23.png", "chengjiuliubiao24.png", "chengjiuliubiao25.png",
			"chengjiuliubiao26.png", "chengjiuliubiao27.png", "chengjiuliubiao28.png",
			"chengjiuliubiao29.png", "chengjiuliubiao3.png", "chengjiuliubiao4.png",
			"chengjiuliubiao5.png", "chengjiuliubiao6.png", "chengjiuliubiao7.png",
			"chengjiuliubiao8.png", "chengjiuliubiao9.png", "chengjiurenwu30.png",
			"chengjiurenwu31.png", "chengjiurenwu32.png", "chengjiurenwu33.png",
			"chengjiurenwu34.png", "chengjiurenwu35.png", "gerenchengjiuzimu.png",
			"gerenrongyu.png", "hualunanniu.png", "hualunkuang.png",
			"jinbifenhao0.png", "jinbishuzi0.png", "jinbishuzi1.png",
			"jinbishuzi2.png", "jinbishuzi3.png", "jinbishuzi4.png",
			"jinbishuzi5.png", "jinbishuzi6.png", "jinbishuzi7.png",
			"jinbishuzi8.png", "jinbishuzi9.png", "rongyudikuang0.png",
			"baojidaoshu0.png", "baojidaoshu1.png", "baojidaoshu2.png",
			"baojidaoshu3.png", "baojidaoshu4.png", "baojidaoshu5.png",
			"baojidaoshu6.png", "baojidaoshu7.png", "baojidaoshu8.png",
			"baojidaoshu9.png", "baoxiang4.png", "bo0.png", "combo00.png",
			"combo01.png", "combo02.png", "combo03.png", "combo04.png",
			"combo05.png", "combo06.png", "combo07.png", "combo08.png",
			"combo09.png", "combo10.png", "combojiangli.png", "dazhe.png",
			"defen.png", "defen10.png", "di0.png", "fangxian0.png",
			"fangxian00.png", "fangxian01.png", "fangxian03.png", "fangxian1.png",
			"fangxian3.png", "guanqiaheikuang.png", "guanqishuzi00.png",
			"guanqishuzi01.png", "guanqishuzi02.png", "guanqishuzi03.png",
			"guanqishuzi04.png", "guanqishuzi05.png", "guanqishuzi06.png",
			"guanqishuzi07.png", "guanqishuzi08.png", "guanqishuzi09.png",
			"guanqishuzi10.png", "hanbingzhenskill.png", "hedangongji.png",
			"jiangshiboshu0.png", "jiangshikuang.png", "jiangshikuang2.png",
			"jianhao.png", "jiesuo.png", "jiesuodiquan.png", "jiesuoxinzhiwuzhaomu.png",
			"jingji.png", "jixu.png", "kuaijin0.png", "kuaijin1.png", "kulou.png",
			"moneyjiahao.png", "playUi0.png", "playUi1.png", "playUi2.png",
			"playUi3.png", "playUi4.png", "qiyoutong.png", "skillcd.png",
			"tiesi.png", "tilitiao0.png", "tilitiao1.png", "tuichu.png",
			"wudidun.png", "xiangzi0.png", "xuanyun0.png", "xuanyun1.png",
			"xuanyun2.png", "xuanyun3.png", "xuanyun4.png", "xuetiao.png",
			"xuetiao2.png", "xuetiao3.png", "youshang.png", "zanting.png",
			"zhandoujiemiantishi.png", "zhandouweixiu.png", "zhandouzhuanpan.png",
			"zhangaiwu0.png", "zhangaiwu1.png", "Zlipin6.png", "jiangpinkuang12.png",
			"lingquanniu0.png", "qiandaotishiyu0.png", "Zdachengheikuang0.png",
			"Zpaihangbangshuzi0.png", "Zpaihangbangshuzi1.png", "Zpaihangbangshuzi2.png",
			"Zpaihangbangshuzi3.png", "Zpaihangbangshuzi4.png", "Zpaihangbangshuzi5.png",
			"Zpaihangbangshuzi6.png", "Zpaihangbangshuzi7.png", "Zpaihangbangshuzi8.png",
			"Zpaihangbangshuzi9.png", "Zpaihangbangzimu1.png", "Zpaihangbangzimu10.png",
			"Zpaihangbangzimu11.png", "Zpaihangbangzimu12.png", "Zpaihangbangzimu13.png",
			"Zpaihangbangzimu14.png", "Zpaihangbangzimu15.png", "Zpaihangbangzimu16.png",
			"Zpaihangbangzimu17.png", "Zpaihangbangzimu18.png", "Zpaihangbangzimu19.png",
			"Zpaihangbangzimu2.png", "Zpaihangbangzimu20.png", "Zpaihangbangzimu21.png",
			"Zpaihangbangzimu22.png", "Zpaihangbangzimu23.png", "Zpaihangbangzimu24.png",
			"Zpaihangbangzimu25.png", "Zpaihangbangzimu26.png", "Zpaihangbangzimu3.png",
			"Zpaihangbangzimu4.png", "Zpaihangbangzimu5.png", "Zpaihangbangzimu6.png",
			"Zpaihangbangzimu7.png", "Zpaihangbangzimu8.png", "Zpaihangbangzimu9.png",
			"chakanshijiepaiming0.png", "chakanshijiepaiming1.png", "dacheng000.png",
			"defen0.png", "fanhuianniuword00.png", "lananniu00.png",
			"paihangbangkuang1.png", "paihangbangkuang2.png", "paihangbangshuzi0.png",
			"paihangbangshuzi1.png", "paihangbangshuzi2.png", "paihangbangshuzi3.png",
			"paihangbangshuzi4.png", "paihangbangshuzi5.png", "paihangbangshuzi6.png",
			"paihangbangshuzi7.png", "paihangbangshuzi8.png", "paihangbangshuzi9.png",
			"paihangbangzimu1.png", "paihangbangzimu10.png", "paihangbangzimu11.png",
			"paihangbangzimu12.png", "paihangbangzimu13.png", "paihangbangzimu14.png",
			"paihangbangzimu15.png", "paihangbangzimu16.png", "paihangbangzimu17.png",
			"paihangbangzimu18.png", "paihangbangzimu19.png", "paihangbangzimu2.png",
			"paihangbangzimu20.png", "paihangbangzimu21.png", "paihangbangzimu22.png",
			"paihangbangzimu23.png", "paihangbangzimu24.png", "paihangbangzimu25.png",
			"paihangbangzimu26.png", "paihangbangzimu3.png", "paihangbangzimu4.png",
			"paihangbangzimu5.png", "paihangbangzimu6.png", "paihangbangzimu7.png",
			"paihangbangzimu8.png", "paihangbangzimu9.png", "paihangjiantou0.png",
			"paihangjiantou1.png", "paihangkuang0.png", "paihangkuang1.png",
			"paimingtisheng.png", "quedinganniuword00.png", "suijiquming.png",
			"fanhuiGreen.png", "guanqiasuo.png", "rankNum00.png", "rankNum01.png",
			"rankNum02.png", "rankNum03.png", "rankNum04.png", "rankNum05.png",
			"rankNum06.png", "rankNum07.png", "rankNum08.png", "rankNum09.png",
			"rankNum10.png", "service01.png", "service02.png", "service03.png",
			"service04.png", "baoji.png", "baoji00.png", "baoleitiao0.png",
			"chicushijian00.png", "chuantou.png", "chuantou00.png", "dangqianfangxian.png",
			"dengguang0.png", "dengguang1.png", "fangxiannaijiu.png", "jinengtisheng.png",
			"jinengtisheng3.png", "kuang2.png", "kuang3.png", "languangdizuo.png",
			"maxlevel.png", "naijiu00.png", "next0.png", "qianghuafangxian.png",
			"qianghuafangxian3.png", "shanghai.png", "shanghai00.png", "shanghaidikuang.png",
			"shopgoumai.png", "shopshengji.png", "weixiu.png", "wuqizhuangbei.png",
			"wuqizhuangbei3.png", "xiaohao.png", "xiaohao00.png", "xiayijifangxian.png",
			"xuanyun.png", "yunxuan00.png", "zhandoutai.png", "zhiwujiemiananniu0.png",
			"zhiwujiemiananniu1.png", "zhiwujiemiananniu2.png", "dawanghua2.png",
			"dawanghua3.png", "honglajiao1x0.png", "honglajiao1x1.png",
			"honglajiao2x0.png", "honglajiao2x1.png", "honglajiao3x0.png",
			"honglajiao3x1.png", "jiangshizidan.png", "lannajiao2x0.png",
			"lannajiao2x1.png", "lannajiao3x0.png", "lannajiao3x1.png",
			"lannajiao4x0.png", "lannajiao4x1.png", "lanxianrenzhang1.png",
			"lanxianrenzhang2.png", "lanxianrenzhang3.png", "qianniuhua1x0.png",
			"qianniuhua1x1.png", "qianniuhua1x2.png", "sandan0.png", "sandan1.png",
			"sandan10.png", "sandan11.png", "sandan12.png", "sandan13.png",
			"sandan2.png", "sandan3.png", "sandan4.png", "sandan5.png",
			"sandan6.png", "sandan7.png", "sandan8.png", "sandan9.png",
			"wandou1x1.png", "xiguan1.png", "xiguan2.png", "xiguan3.png",
			"zhenxianrenzhang2.png", "zhenxianrenzhang3.png", "zhenxianrenzhang4.png",
			"baozha0.png", "baozha1.png", "baozha3.png", "baozha4.png",
			"baozha5.png", "baozha6.png", "baozha7.png", "hezidan.png",
			"chongzhi001.png", "chongzhi002.png", "chongzhi003.png", "chongzhi005.png",
			"chongzhi006.png", "chongzhinum0040.png", "chongzhinum0041.png",
			"chongzhinum0042.png", "chongzhinum0043.png", "chongzhinum0044.png",
			"chongzhinum0045.png", "chongzhinum0046.png", "chongzhinum0047.png",
			"chongzhinum0048.png", "chongzhinum0049.png", "chongzhinum0050.png",
			"choujiang.png", "choujiang02.png", "choujiang03.png", "choujianganniu01.png",
			"choujianganniu02.png", "choujiangshuzi.png", "fanlitubiao.png",
			"gonggao.png", "jizi001.png", "jizi0013.png", "jizi002.png",
			"jizi003.png", "jizi004.png", "jizi005.png", "jizi006.png",
			"jizi007.png", "jizi008.png", "jizi009.png", "jizi010.png",
			"jizi011.png", "jizi012.png", "jizitubiao.png", "libao001.png",
			"meirichoujiangtips.png", "shujiagonggao1.png", "shujiagonggao2.png",
			"tianxiexinxi.png", "zhandou002.png", "zhandou003.png", "zhandou004.png",
			"zhandou005.png", "chongxintiaozhan0.png", "guanqiaxuandi.png",
			"guanqiaxuandi2.png", "jianhao2.png", "quyuming0.png", "quyuming1.png",
			"quyuming2.png", "quyuming3.png", "saodang0.png", "tiaozhankuang0.png",
			"tiaozhanquanshanguang0.png", "tiaozhanquanshanguang1.png",
			"tiaozhanquanshanguang2.png", "tiaozhanquanshanguang3.png",
			"tiaozhanquanshanguang4.png", "tiaozhanquantubiao.png", "wuxianmoshijieshao0.png",
			"wuxianmoshizimu.png", "gantanhao00.png", "jinbitishi.png",
			"lingjiangguangquan.png", "qiandaotian1.png", "qiandaotian2.png",
			"qiandaotian3.png", "qiandaotian4.png", "qiandaotian5.png",
			"qiandaotian6.png", "qiandaotian7.png", "renwukuang.png",
			"renwulingqu0.png", "rw01.png", "rw02.png", "rw03.png",
			"rw04.png", "rw05.png", "rw06.png", "taskisget.png", "tasknoget.png",
			"weixiutishi.png", "Zwenzi10.png", "Zwenzi11.png", "Zwenzi12.png",
			"Zwenzi14.png", "Zwenzi15.png", "Zwenzi16.png", "Zwenzi17.png",
			"Zwenzi18.png", "Zwenzi19.png", "Zwenzi20.png", "Zwenzi21.png",
			"Zwenzi22.png", "Zwenzi25.png", "Zwenzi3.png", "Zwenzi4.png",
			"Zwenzi5.png", "Zwenzi6.png", "Zwenzi7.png", "Zwenzi8.png",
			"Zwenzi9.png", "baiseduihuakuang0.png", "jiangshidaoyou.png",
			"jiangshidaoyou0.png", "jinshouzhi.png", "tishiyu027.png",
			"tishiyu028.png", "wenzi4.png", "wenzi5.png", "wenzi6.png",
			"houzhui00.png", "houzhui01.png", "houzhui02.png", "jiesuotishi00.png",
			"jiesuotishi01.png", "jiesuotishi02.png", "jinhuaanniu.png",
			"zhiwukuang0.png", "zhiwukuang1.png", "zhiwuleixing0.png", "zhiwuleixing1.png",
			"zhiwuleixing2.png", "zhiwuleixing3.png", "zhiwuwenzi0.png",
			"zhiwuwenzi1.png", "zhiwuwenzi10.png", "zhiwuwenzi11.png",
			"zhiwuwenzi12.png", "zhiwuwenzi13.png", "zhiwuwenzi14.png",
			"zhiwuwenzi15.png", "zhiwuwenzi16.png", "zhiwuwenzi17.png",
			"zhiwuwenzi18.png", "zhiwuwenzi19.png", "zhiwuwenzi2.png",
			"zhiwuwenzi20.png", "zhiwuwenzi21.png", "zhiwuwenzi22.png",
			"zhiwuwenzi23.png", "zhiwuwenzi24.png", "zhiwuwenzi3.png",
			"zhiwuwenzi4.png", "zhiwuwenzi5.png", "zhiwuwenzi6.png",
			"zhiwuwenzi7.png", "zhiwuwenzi8.png", "zhiwuwenzi9.png",
			"freefix.png", "lishizuigao.png", "losetupo.png", "queding00.png",
			"shengli00.png", "shengli01.png", "shibai00.png", "shibai01.png",
			"shibaizi0.png", "shijiepaiming07.png", "windi.png", "windi2.png",
			"xiayiguan.png", "xiulitishiyu.png", "zailaiyiju.png",
			"zhandoutishiyu00.png", "zhandoutishiyu01.png", "zhandoutishiyu03.png",
			"zhandoutishiyu04.png", "kuangtou00.png", "kuangtou01.png",
			"qianwang0.png", "quxiao.png", "tilibuchong0.png", "tilibuchong1.png" };
	/**
	 * The literal 5 equals IMG_BOSS0 and the literal 0 equals DATABIN_BOSS0, whose file is
	 * "boss0.bin". The link is by matching numbers only, so reordering either table means editing
	 * these literals too. Built during interface initialization, on the first read of any
	 * non-constant field. If initData throws, that initialization fails with
	 * ExceptionInInitializerError, and later reads of these fields throw NoClassDefFoundError.
	 */
	static final MyAnimation myAnimation_boss0 = new MyAnimation(5,
			GameDataInputStream.initData(0));
	/**
	 * The literal 6 equals IMG_BOSS1 and the literal 1 equals DATABIN_BOSS1. Static fields
	 * initialize in textual order, so this runs after myAnimation_boss0 and before
	 * myAnimation_boss3.
	 */
	static final MyAnimation myAnimation_boss1 = new MyAnimation(6,
			GameDataInputStream.initData(1));
	/**
	 * The literal 7 equals IMG_BOSS3 and the literal 2 equals DATABIN_BOSS3; the digit 3 in the
	 * name matches neither value.
	 */
	static final MyAnimation myAnimation_boss3 = new MyAnimation(7,
			GameDataInputStream.initData(2));
}
