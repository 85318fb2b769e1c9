/*
 * Builds a fixed lookup table from layout resource IDs to dense index numbers 1 through 335, for
 * use by the data binding mapper that extends the AndroidX DataBinderMapper. The table is filled
 * once, in a static initializer that runs when the class is first loaded, so it is complete before
 * any code can read it. All later access is a read through SparseIntArray, which binary-searches
 * its sorted keys. The resource IDs have gaps between them, but the assigned indices do not: each
 * row's value is one more than the previous row's.
 */
package com.fenvanix.ai.elnerel;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

/**
 * The table is public, static and final, so one copy is shared by every instance and by any caller
 * in the program. Only the reference is final; the SparseIntArray contents could still be changed
 * after loading. The initial capacity of 335 equals the number of rows added below, so filling the
 * table never needs the backing arrays to grow.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource IDs to their layout index numbers.
    public static final SparseIntArray layoutIds = new SparseIntArray(335);

    static {
        // Keys are added in strictly ascending order, so each put lands at the end of the sorted
        // key array instead of shifting earlier entries. Numbering starts at 1, not 0.
        // SparseIntArray.get returns 0 for a key it does not hold, so 0 can never be mistaken for
        // a real index. For example, get(2131558445) gives 1, while a key outside the table gives
        // 0.
        layoutIds.put(2131558445, 1);
        layoutIds.put(2131558446, 2);
        layoutIds.put(2131558447, 3);
        layoutIds.put(2131558448, 4);
        layoutIds.put(2131558449, 5);
        layoutIds.put(2131558450, 6);
        layoutIds.put(2131558451, 7);
        layoutIds.put(2131558452, 8);
        layoutIds.put(2131558453, 9);
        layoutIds.put(2131558454, 10);
        layoutIds.put(2131558455, 11);
        layoutIds.put(2131558456, 12);
        layoutIds.put(2131558457, 13);
        layoutIds.put(2131558458, 14);
        layoutIds.put(2131558459, 15);
        layoutIds.put(2131558460, 16);
        layoutIds.put(2131558461, 17);
        layoutIds.put(2131558462, 18);
        layoutIds.put(2131558463, 19);
        // Through this run the keys rise by one per row and the values do too, so within the run
        // value = key − 2131558444. For example, 2131558464 − 2131558444 = 20, which matches this
        // row.
        layoutIds.put(2131558464, 20);
        layoutIds.put(2131558465, 21);
        layoutIds.put(2131558466, 22);
        layoutIds.put(2131558467, 23);
        layoutIds.put(2131558468, 24);
        layoutIds.put(2131558469, 25);
        layoutIds.put(2131558470, 26);
        layoutIds.put(2131558471, 27);
        layoutIds.put(2131558472, 28);
        layoutIds.put(2131558473, 29);
        layoutIds.put(2131558474, 30);
        layoutIds.put(2131558475, 31);
        layoutIds.put(2131558476, 32);
        layoutIds.put(2131558477, 33);
        layoutIds.put(2131558478, 34);
        layoutIds.put(2131558479, 35);
        layoutIds.put(2131558480, 36);
        layoutIds.put(2131558481, 37);
        layoutIds.put(2131558482, 38);
        layoutIds.put(2131558483, 39);
        layoutIds.put(2131558484, 40);
        layoutIds.put(2131558485, 41);
        layoutIds.put(2131558486, 42);
        layoutIds.put(2131558487, 43);
        layoutIds.put(2131558488, 44);
        layoutIds.put(2131558489, 45);
        layoutIds.put(2131558490, 46);
        layoutIds.put(2131558491, 47);
        layoutIds.put(2131558492, 48);
        layoutIds.put(2131558493, 49);
        layoutIds.put(2131558494, 50);
        layoutIds.put(2131558495, 51);
        layoutIds.put(2131558496, 52);
        layoutIds.put(2131558497, 53);
        layoutIds.put(2131558498, 54);
        layoutIds.put(2131558499, 55);
        layoutIds.put(2131558500, 56);
        layoutIds.put(2131558501, 57);
        layoutIds.put(2131558502, 58);
        layoutIds.put(2131558503, 59);
        layoutIds.put(2131558504, 60);
        layoutIds.put(2131558505, 61);
        layoutIds.put(2131558506, 62);
        layoutIds.put(2131558507, 63);
        layoutIds.put(2131558508, 64);
        layoutIds.put(2131558509, 65);
        layoutIds.put(2131558510, 66);
        layoutIds.put(2131558511, 67);
        layoutIds.put(2131558512, 68);
        layoutIds.put(2131558513, 69);
        layoutIds.put(2131558514, 70);
        layoutIds.put(2131558515, 71);
        layoutIds.put(2131558516, 72);
        layoutIds.put(2131558517, 73);
        layoutIds.put(2131558518, 74);
        layoutIds.put(2131558519, 75);
        layoutIds.put(2131558520, 76);
        layoutIds.put(2131558521, 77);
        layoutIds.put(2131558522, 78);
        layoutIds.put(2131558523, 79);
        layoutIds.put(2131558524, 80);
        layoutIds.put(2131558525, 81);
        // This row ends the first unbroken run of keys. The next key is 2131558573, so keys
        // 2131558527 through 2131558572 are absent and get(2131558527) returns 0. The value
        // numbering does not skip: it goes on from 82 to 83.
        layoutIds.put(2131558526, 82);
        layoutIds.put(2131558573, 83);
        layoutIds.put(2131558574, 84);
        // Key 2131558575 is skipped between this row and the one above, yet the value still steps
        // from 84 to 85. Values track a row's position in the list, not its distance from the
        // previous key, so the offset rule from the first run no longer applies here.
        layoutIds.put(2131558576, 85);
        layoutIds.put(2131558577, 86);
        layoutIds.put(2131558578, 87);
        layoutIds.put(2131558582, 88);
        layoutIds.put(2131558583, 89);
        layoutIds.put(2131558584, 90);
        layoutIds.put(2131558586, 91);
        layoutIds.put(2131558587, 92);
        layoutIds.put(2131558588, 93);
        layoutIds.put(2131558590, 94);
        layoutIds.put(2131558591, 95);
        layoutIds.put(2131558594, 96);
        layoutIds.put(2131558595, 97);
        layoutIds.put(2131558599, 98);
        layoutIds.put(2131558601, 99);
        layoutIds.put(2131558604, 100);
        layoutIds.put(2131558605, 101);
        layoutIds.put(2131558606, 102);
        layoutIds.put(2131558609, 103);
        layoutIds.put(2131558610, 104);
        layoutIds.put(2131558612, 105);
        layoutIds.put(2131558613, 106);
        layoutIds.put(2131558615, 107);
        layoutIds.put(2131558617, 108);
        layoutIds.put(2131558618, 109);
        layoutIds.put(2131558620, 110);
        layoutIds.put(2131558623, 111);
        layoutIds.put(2131558625, 112);
        layoutIds.put(2131558626, 113);
        layoutIds.put(2131558631, 114);
        layoutIds.put(2131558632, 115);
        layoutIds.put(2131558635, 116);
        layoutIds.put(2131558638, 117);
        layoutIds.put(2131558639, 118);
        layoutIds.put(2131558640, 119);
        layoutIds.put(2131558641, 120);
        layoutIds.put(2131558642, 121);
        layoutIds.put(2131558644, 122);
        layoutIds.put(2131558647, 123);
        layoutIds.put(2131558650, 124);
        layoutIds.put(2131558654, 125);
        layoutIds.put(2131558655, 126);
        // The jump from 2131558655 to 2131558667 leaves eleven IDs unmapped, while the value moves
        // only from 126 to 127.
        layoutIds.put(2131558667, 127);
        layoutIds.put(2131558668, 128);
        layoutIds.put(2131558669, 129);
        layoutIds.put(2131558670, 130);
        layoutIds.put(2131558671, 131);
        layoutIds.put(2131558672, 132);
        layoutIds.put(2131558673, 133);
        layoutIds.put(2131558674, 134);
        layoutIds.put(2131558675, 135);
        layoutIds.put(2131558676, 136);
        layoutIds.put(2131558677, 137);
        layoutIds.put(2131558678, 138);
        layoutIds.put(2131558679, 139);
        layoutIds.put(2131558680, 140);
        layoutIds.put(2131558681, 141);
        layoutIds.put(2131558682, 142);
        layoutIds.put(2131558683, 143);
        layoutIds.put(2131558684, 144);
        // Another gap: 2131558685 through 2131558689 have no row, and values continue at 145 after
        // 144.
        layoutIds.put(2131558690, 145);
        layoutIds.put(2131558691, 146);
        layoutIds.put(2131558692, 147);
        layoutIds.put(2131558693, 148);
        layoutIds.put(2131558694, 149);
        layoutIds.put(2131558695, 150);
        layoutIds.put(2131558696, 151);
        layoutIds.put(2131558697, 152);
        layoutIds.put(2131558698, 153);
        layoutIds.put(2131558699, 154);
        layoutIds.put(2131558700, 155);
        layoutIds.put(2131558701, 156);
        layoutIds.put(2131558702, 157);
        layoutIds.put(2131558703, 158);
        layoutIds.put(2131558704, 159);
        layoutIds.put(2131558705, 160);
        layoutIds.put(2131558706, 161);
        layoutIds.put(2131558707, 162);
        layoutIds.put(2131558708, 163);
        layoutIds.put(2131558709, 164);
        layoutIds.put(2131558710, 165);
        layoutIds.put(2131558712, 166);
        layoutIds.put(2131558713, 167);
        layoutIds.put(2131558716, 168);
        layoutIds.put(2131558717, 169);
        layoutIds.put(2131558718, 170);
        layoutIds.put(2131558719, 171);
        layoutIds.put(2131558720, 172);
        layoutIds.put(2131558723, 173);
        layoutIds.put(2131558724, 174);
        layoutIds.put(2131558725, 175);
        layoutIds.put(2131558726, 176);
        layoutIds.put(2131558727, 177);
        layoutIds.put(2131558728, 178);
        layoutIds.put(2131558730, 179);
        layoutIds.put(2131558731, 180);
        layoutIds.put(2131558732, 181);
        layoutIds.put(2131558733, 182);
        layoutIds.put(2131558734, 183);
        layoutIds.put(2131558735, 184);
        layoutIds.put(2131558736, 185);
        layoutIds.put(2131558737, 186);
        layoutIds.put(2131558738, 187);
        layoutIds.put(2131558739, 188);
        layoutIds.put(2131558740, 189);
        layoutIds.put(2131558742, 190);
        layoutIds.put(2131558743, 191);
        layoutIds.put(2131558744, 192);
        layoutIds.put(2131558745, 193);
        layoutIds.put(2131558746, 194);
        layoutIds.put(2131558748, 195);
        layoutIds.put(2131558749, 196);
        layoutIds.put(2131558750, 197);
        layoutIds.put(2131558751, 198);
        layoutIds.put(2131558752, 199);
        layoutIds.put(2131558753, 200);
        layoutIds.put(2131558754, 201);
        layoutIds.put(2131558756, 202);
        layoutIds.put(2131558757, 203);
        layoutIds.put(2131558758, 204);
        layoutIds.put(2131558759, 205);
        layoutIds.put(2131558760, 206);
        layoutIds.put(2131558761, 207);
        layoutIds.put(2131558762, 208);
        layoutIds.put(2131558763, 209);
        layoutIds.put(2131558764, 210);
        layoutIds.put(2131558765, 211);
        // Values keep counting by one regardless of key gaps. For example, 2131558765 maps to 211,
        // and the next present key, 2131558768, maps to 212.
        layoutIds.put(2131558768, 212);
        layoutIds.put(2131558769, 213);
        layoutIds.put(2131558770, 214);
        layoutIds.put(2131558772, 215);
        layoutIds.put(2131558773, 216);
        layoutIds.put(2131558775, 217);
        layoutIds.put(2131558778, 218);
        layoutIds.put(2131558779, 219);
        layoutIds.put(2131558782, 220);
        layoutIds.put(2131558783, 221);
        layoutIds.put(2131558784, 222);
        layoutIds.put(2131558785, 223);
        layoutIds.put(2131558786, 224);
        layoutIds.put(2131558787, 225);
        layoutIds.put(2131558788, 226);
        layoutIds.put(2131558789, 227);
        layoutIds.put(2131558790, 228);
        layoutIds.put(2131558791, 229);
        layoutIds.put(2131558792, 230);
        layoutIds.put(2131558793, 231);
        layoutIds.put(2131558794, 232);
        layoutIds.put(2131558795, 233);
        layoutIds.put(2131558796, 234);
        layoutIds.put(2131558797, 235);
        layoutIds.put(2131558799, 236);
        layoutIds.put(2131558800, 237);
        layoutIds.put(2131558803, 238);
        layoutIds.put(2131558804, 239);
        layoutIds.put(2131558805, 240);
        layoutIds.put(2131558807, 241);
        layoutIds.put(2131558808, 242);
        layoutIds.put(2131558810, 243);
        layoutIds.put(2131558811, 244);
        layoutIds.put(2131558812, 245);
        layoutIds.put(2131558813, 246);
        layoutIds.put(2131558815, 247);
        layoutIds.put(2131558816, 248);
        layoutIds.put(2131558817, 249);
        layoutIds.put(2131558818, 250);
        layoutIds.put(2131558819, 251);
        layoutIds.put(2131558820, 252);
        layoutIds.put(2131558821, 253);
        layoutIds.put(2131558822, 254);
        layoutIds.put(2131558823, 255);
        layoutIds.put(2131558824, 256);
        layoutIds.put(2131558825, 257);
        // Any new row inserted in the middle of this list would need every later value renumbered
        // to keep the indices dense. SparseIntArray itself would still sort the key correctly
        // wherever the put appeared.
        layoutIds.put(2131558827, 258);
        layoutIds.put(2131558828, 259);
        layoutIds.put(2131558829, 260);
        layoutIds.put(2131558830, 261);
        layoutIds.put(2131558831, 262);
        layoutIds.put(2131558832, 263);
        layoutIds.put(2131558833, 264);
        layoutIds.put(2131558834, 265);
        layoutIds.put(2131558835, 266);
        layoutIds.put(2131558836, 267);
        layoutIds.put(2131558837, 268);
        layoutIds.put(2131558839, 269);
        layoutIds.put(2131558841, 270);
        layoutIds.put(2131558842, 271);
        layoutIds.put(2131558843, 272);
        layoutIds.put(2131558844, 273);
        layoutIds.put(2131558845, 274);
        layoutIds.put(2131558846, 275);
        layoutIds.put(2131558847, 276);
        layoutIds.put(2131558848, 277);
        layoutIds.put(2131558849, 278);
        layoutIds.put(2131558850, 279);
        layoutIds.put(2131558851, 280);
        layoutIds.put(2131558852, 281);
        layoutIds.put(2131558853, 282);
        layoutIds.put(2131558854, 283);
        layoutIds.put(2131558855, 284);
        layoutIds.put(2131558856, 285);
        layoutIds.put(2131558857, 286);
        layoutIds.put(2131558858, 287);
        layoutIds.put(2131558859, 288);
        layoutIds.put(2131558860, 289);
        layoutIds.put(2131558861, 290);
        layoutIds.put(2131558862, 291);
        layoutIds.put(2131558863, 292);
        layoutIds.put(2131558864, 293);
        // Keys here alternate with single skipped IDs (2131558865 and 2131558867 have no row), but
        // each present key still receives the next consecutive value.
        layoutIds.put(2131558866, 294);
        layoutIds.put(2131558868, 295);
        layoutIds.put(2131558870, 296);
        layoutIds.put(2131558873, 297);
        layoutIds.put(2131558874, 298);
        layoutIds.put(2131558875, 299);
        layoutIds.put(2131558878, 300);
        layoutIds.put(2131558879, 301);
        layoutIds.put(2131558881, 302);
        layoutIds.put(2131558882, 303);
        layoutIds.put(2131558883, 304);
        layoutIds.put(2131558884, 305);
        layoutIds.put(2131558886, 306);
        layoutIds.put(2131558887, 307);
        layoutIds.put(2131558888, 308);
        layoutIds.put(2131558889, 309);
        layoutIds.put(2131558890, 310);
        layoutIds.put(2131558891, 311);
        layoutIds.put(2131558892, 312);
        layoutIds.put(2131558895, 313);
        layoutIds.put(2131558896, 314);
        layoutIds.put(2131558897, 315);
        layoutIds.put(2131558898, 316);
        layoutIds.put(2131558899, 317);
        layoutIds.put(2131558900, 318);
        layoutIds.put(2131558901, 319);
        layoutIds.put(2131558902, 320);
        layoutIds.put(2131558903, 321);
        layoutIds.put(2131558905, 322);
        layoutIds.put(2131558906, 323);
        layoutIds.put(2131558907, 324);
        layoutIds.put(2131558909, 325);
        layoutIds.put(2131558910, 326);
        layoutIds.put(2131558912, 327);
        layoutIds.put(2131558913, 328);
        layoutIds.put(2131558916, 329);
        layoutIds.put(2131558917, 330);
        layoutIds.put(2131558918, 331);
        // The key jumps from 2131558918 to 2131559093. This is still ascending, so the append-only
        // insertion and the binary-search lookups are unaffected. The numbering goes on with 332.
        layoutIds.put(2131559093, 332);
        layoutIds.put(2131559150, 333);
        layoutIds.put(2131559151, 334);
        // This final row brings the table to 335 entries, exactly the initial capacity. One more
        // distinct key would make SparseIntArray enlarge its arrays. Putting an existing key again
        // would overwrite that key's earlier value rather than add a row, leaving fewer than 335
        // distinct entries.
        layoutIds.put(2131559152, 335);
    }
}
