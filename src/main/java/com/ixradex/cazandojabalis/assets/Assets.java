/*
 * Loads the game's texture atlases, image regions, fonts and animations into public static fields
 * that the rest of the program reads directly. Each of the eleven atlases is opened lazily by its
 * own getter from a text pack file under data/, cached in a static field and reused by every later
 * lookup. loadAssets is the entry point: it disposes and clears any atlases from an earlier run,
 * then fills the image fields, builds five fonts and fills the animation fields, and each lookup
 * pulls in its atlas on first use. Image, font and animation fields stay null until the loader
 * that assigns them has run.
 */
package com.ixradex.cazandojabalis.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.ixradex.cazandojabalis.core.AnimationFactory;

/**
 * Holds only static members, so it acts as one shared registry for the whole program. Because
 * every field is public and mutable, code that reads a field before its loader has run gets null,
 * and any code may overwrite a field. An atlas is best reached through its getter rather than its
 * raw field, because the getter builds the atlas on demand. Texture loading and Gdx.files both
 * need a running libGDX application, so none of these methods can be called before it has started.
 */
public class Assets {

	// ATLASES
	public static TextureAtlas atlas1;
	/**
	 * atlas2 to atlas12 follow the same rule as atlas1: the matching getter fills each one on
	 * first call from data/imageatlas_N.txt, where N is the number in the field's name, and
	 * clearAtlases disposes it and sets it back to null. For example, atlas12 is read from
	 * data/imageatlas_12.txt.
	 */
	public static TextureAtlas atlas2;
	public static TextureAtlas atlas3;
	public static TextureAtlas atlas4;
	public static TextureAtlas atlas5;
	public static TextureAtlas atlas6;
	public static TextureAtlas atlas7;
	public static TextureAtlas atlas8;
	public static TextureAtlas atlas9;
	public static TextureAtlas atlas10;
	/**
	 * Within loadImages, atlas12 is first reached at imgArb21. By that point atlas1, atlas4,
	 * atlas6, atlas3, atlas7 and atlas9 have already been opened.
	 */
	public static TextureAtlas atlas12;

	// ANIMACIONES
	public static Animation<TextureRegion> animParado1;
	/**
	 * Each animation field starts as null and is set by a single AnimationFactory.createAnimation
	 * call in loadAnimations. animPara0 and animPara00 are built from atlas3, while the
	 * neighbouring animParado1 and animBaja are built from atlas2, so fields declared side by side
	 * do not necessarily share a pack file.
	 */
	public static Animation<TextureRegion> animPara0;
	public static Animation<TextureRegion> animPara00;
	public static Animation<TextureRegion> animBaja;
	public static Animation<TextureRegion> animParac;
	public static Animation<TextureRegion> animTirac;
	public static Animation<TextureRegion> animParade;
	public static Animation<TextureRegion> animTirade;
	public static Animation<TextureRegion> animParade2;
	public static Animation<TextureRegion> animTirade2;
	public static Animation<TextureRegion> animParade3;
	public static Animation<TextureRegion> animTirade3;
	public static Animation<TextureRegion> animParaiz;
	public static Animation<TextureRegion> animTiraiz;
	public static Animation<TextureRegion> animParaiz2;
	public static Animation<TextureRegion> animTiraiz2;
	public static Animation<TextureRegion> animBaja2;
	/**
	 * animCarga comes from atlas3 with the arguments 14 and 0.06f. Those are the same two numbers
	 * passed for animBaja2, which is built from atlas2.
	 */
	public static Animation<TextureRegion> animCarga;
	/**
	 * animPantalla and animMirota are built from atlas1. animMirota passes 23, a larger integer
	 * than any other call in the opening group of loadAnimations.
	 */
	public static Animation<TextureRegion> animPantalla;
	public static Animation<TextureRegion> animMirota;
	public static Animation<TextureRegion> animMira;
	public static Animation<TextureRegion> animCasilla2;
	/**
	 * animPolvo comes from atlas1 and animBala6 from atlas5. animBala6 passes 0.39f, the largest
	 * float used anywhere in loadAnimations.
	 */
	public static Animation<TextureRegion> animPolvo;
	public static Animation<TextureRegion> animBala6;
	public static Animation<TextureRegion> animJabato;
	public static Animation<TextureRegion> animJabato1;



	/**
	 * These regions are filled at the end of loadImages. imgArb82 to imgArb86 and imgArb91 onward
	 * come from atlas9, imgArb87 to imgArb89 from atlas8, imgArb9 from atlas3 and imgJaras87 from
	 * atlas6. TextureAtlas.findRegion returns null for a name the atlas does not contain, so any
	 * of these can still be null after loading.
	 */
	public static TextureRegion imgArb82;
	public static TextureRegion imgArb83;
	public static TextureRegion imgArb84;
	public static TextureRegion imgArb85;
	public static TextureRegion imgJaras87;
	public static TextureRegion imgArb86;
	public static TextureRegion imgArb87;
	public static TextureRegion imgArb88;
	public static TextureRegion imgArb89;
	public static TextureRegion imgArb9;
	public static TextureRegion imgArb91;
	public static TextureRegion imgArb92;
	public static TextureRegion imgArb93;
	public static TextureRegion imgArb932;
	public static TextureRegion imgArb933;
	public static TextureRegion imgArb94;
	public static TextureRegion imgArb95;
	public static TextureRegion imgArb96;
	public static TextureRegion imgArb97;
	public static TextureRegion imgArb98;
	public static TextureRegion imgArb99;
	public static TextureRegion imgArb994;
	/**
	 * imgPubli and imgGuabatido come from atlas2, imgCartelpolitic from atlas3 and imgCasipolitic
	 * from atlas1. These four are the last assignments loadImages makes.
	 */
	public static TextureRegion imgPubli;
	public static TextureRegion imgCartelpolitic;
	public static TextureRegion imgCasipolitic;
	public static TextureRegion imgGuabatido;
	/**
	 * Although declared among the image regions, animJaba92cu and every field after it up to the
	 * fonts are Animation fields. They are set by loadAnimations, not by loadImages.
	 */
	public static Animation<TextureRegion> animJaba92cu;
	public static Animation<TextureRegion> animJaba93cu;
	public static Animation<TextureRegion> animJaba10;
	public static Animation<TextureRegion> animJaba101;
	public static Animation<TextureRegion> animJaba102;
	public static Animation<TextureRegion> animJaba103;
	public static Animation<TextureRegion> animJaba11;
	public static Animation<TextureRegion> animJaba12;
	public static Animation<TextureRegion> animJaba13;
	public static Animation<TextureRegion> animJaba14;
	public static Animation<TextureRegion> animJaba14gi;
	public static Animation<TextureRegion> animJaba14cu;
	public static Animation<TextureRegion> animJaba15;
	public static Animation<TextureRegion> animJaba151;
	public static Animation<TextureRegion> animJaba152;
	public static Animation<TextureRegion> animJaba16;
	public static Animation<TextureRegion> animJaba17;
	public static Animation<TextureRegion> animJaba171;
	public static Animation<TextureRegion> animJaba172;
	public static Animation<TextureRegion> animJaba173;
	public static Animation<TextureRegion> animJaba18;
	public static Animation<TextureRegion> animJaba181;
	public static Animation<TextureRegion> animJaba19;
	public static Animation<TextureRegion> animJabafren;
	public static Animation<TextureRegion> animJabafren1;
	public static Animation<TextureRegion> animJabafren11;
	public static Animation<TextureRegion> animJabato11;
	public static Animation<TextureRegion> animJabato2;
	public static Animation<TextureRegion> animJabato21;
	public static Animation<TextureRegion> animJabato22;
	public static Animation<TextureRegion> animJabalina;
	public static Animation<TextureRegion> animJabalina1;
	public static Animation<TextureRegion> animJabalina11;
	public static Animation<TextureRegion> animJabalina2;
	public static Animation<TextureRegion> animJabalina21;
	public static Animation<TextureRegion> animJabalina22;
	public static Animation<TextureRegion> animJabalina23;
	public static Animation<TextureRegion> animJabali;
	public static Animation<TextureRegion> animJaba2;
	public static Animation<TextureRegion> animJaba40;
	public static Animation<TextureRegion> animJaba41;
	public static Animation<TextureRegion> animJaba42;
	public static Animation<TextureRegion> animJaba43;
	public static Animation<TextureRegion> animJaba44;
	public static Animation<TextureRegion> animJaba5;
	public static Animation<TextureRegion> animJaba6;
	public static Animation<TextureRegion> animJaba7;
	public static Animation<TextureRegion> animJaba71;
	public static Animation<TextureRegion> animJaba8;
	public static Animation<TextureRegion> animJaba9;
	public static Animation<TextureRegion> animJaba9cu;
	public static Animation<TextureRegion> animJaba91cu;
	public static Animation<TextureRegion> animJabacusu;
	public static Animation<TextureRegion> animJabacusu2;
	public static Animation<TextureRegion> animJabaimp;
	public static Animation<TextureRegion> animGuaba;
	public static Animation<TextureRegion> animGuaba1;
	public static Animation<TextureRegion> animGuaba11;
	public static Animation<TextureRegion> animGuaba12;
	public static Animation<TextureRegion> animGuaba13;
	public static Animation<TextureRegion> animGuabacu;
	public static Animation<TextureRegion> animGuabacugi;
	public static Animation<TextureRegion> animGuabacugi2;
	public static Animation<TextureRegion> animGuaba2;
	public static Animation<TextureRegion> animGuaba20;
	public static Animation<TextureRegion> animGuaba201;
	public static Animation<TextureRegion> animGuaba21;
	public static Animation<TextureRegion> animGuaba211;
	public static Animation<TextureRegion> animGuaba22;
	public static Animation<TextureRegion> animGuaba23;
	public static Animation<TextureRegion> animGuaba3;
	public static Animation<TextureRegion> animGuaba30;
	public static Animation<TextureRegion> animGuaba31;
	public static Animation<TextureRegion> animGuaba32;
	public static Animation<TextureRegion> animGuaba4;
	public static Animation<TextureRegion> animGuaba40;
	public static Animation<TextureRegion> animGuaba41;
	public static Animation<TextureRegion> animGuabacu4;
	public static Animation<TextureRegion> animJabafren2;
	public static Animation<TextureRegion> animJabafren20;
	public static Animation<TextureRegion> animJabafren21;
	public static Animation<TextureRegion> animJabafren22;
	public static Animation<TextureRegion> animJabafren23;
	public static Animation<TextureRegion> animJabafren24;
	public static Animation<TextureRegion> animJabafren25;
	public static Animation<TextureRegion> animJabafren3;
	public static Animation<TextureRegion> animJabafren31;
	public static Animation<TextureRegion> animJabafren32;
	public static Animation<TextureRegion> animJabafren4;
	public static Animation<TextureRegion> animJabafren5;
	public static Animation<TextureRegion> animJabafren51;
	public static Animation<TextureRegion> animJabafren52;
	public static Animation<TextureRegion> animJabafren53;
	public static Animation<TextureRegion> animJabafren6;
	public static Animation<TextureRegion> animJabafren61;
	public static Animation<TextureRegion> animJaba60;
	public static Animation<TextureRegion> animJaba61;
	public static Animation<TextureRegion> animJabagira;
	public static Animation<TextureRegion> animJabacu;
	public static Animation<TextureRegion> animJabacu2;
	public static Animation<TextureRegion> animJabagicude2;
	public static Animation<TextureRegion> animJabacugi3;
	public static Animation<TextureRegion> animJabacu3;
	public static Animation<TextureRegion> animJabacu31;
	public static Animation<TextureRegion> animJaba94cuiz;
	/**
	 * The iz-suffixed animations in this run come from several atlases rather than one.
	 * animJaba10iz comes from atlas1, animJaba13iz from atlas6, animJaba14iz from atlas5 and
	 * animJaba16iz from atlas9, so repacking any one atlas affects only some of them.
	 */
	public static Animation<TextureRegion> animJaba10iz;
	public static Animation<TextureRegion> animJaba101iz;
	public static Animation<TextureRegion> animJaba102iz;
	public static Animation<TextureRegion> animJaba103iz;
	public static Animation<TextureRegion> animJaba104iz;
	public static Animation<TextureRegion> animJaba11iz;
	public static Animation<TextureRegion> animJaba12iz;
	public static Animation<TextureRegion> animJaba13iz;
	public static Animation<TextureRegion> animJaba131iz;
	public static Animation<TextureRegion> animJaba14iz;
	public static Animation<TextureRegion> animJaba15iz;
	public static Animation<TextureRegion> animJaba151iz;
	public static Animation<TextureRegion> animJaba152iz;
	public static Animation<TextureRegion> animJaba16iz;
	public static Animation<TextureRegion> animJaba161iz;
	public static Animation<TextureRegion> animJaba162iz;
	public static Animation<TextureRegion> animJaba17iz;
	public static Animation<TextureRegion> animJaba171iz;
	public static Animation<TextureRegion> animJaba172iz;
	public static Animation<TextureRegion> animJaba18iz;
	public static Animation<TextureRegion> animJaba181iz;
	public static Animation<TextureRegion> animJaba183iz;
	public static Animation<TextureRegion> animJaba182iz;
	public static Animation<TextureRegion> animJaba19iz;
	public static Animation<TextureRegion> animJabacuiz;
	public static Animation<TextureRegion> animGuaba42;
	public static Animation<TextureRegion> animGuaba43;
	public static Animation<TextureRegion> animGuaba5;
	public static Animation<TextureRegion> animGuaba6;
	public static Animation<TextureRegion> animGuaba60;
	public static Animation<TextureRegion> animGuaba7;
	public static Animation<TextureRegion> animGuaba70;
	public static Animation<TextureRegion> animGuaba71;
	public static Animation<TextureRegion> animJabaiz;
	public static Animation<TextureRegion> animJaba2iz;
	public static Animation<TextureRegion> animJaba21iz;
	public static Animation<TextureRegion> animJaba3iz;
	public static Animation<TextureRegion> animJaba32iz;
	public static Animation<TextureRegion> animJaba33iz;
	public static Animation<TextureRegion> animJaba4iz;
	public static Animation<TextureRegion> animJaba41iz;
	public static Animation<TextureRegion> animJaba42iz;
	public static Animation<TextureRegion> animJaba43iz;
	public static Animation<TextureRegion> animJaba5iz;
	public static Animation<TextureRegion> animJaba6iz;
	public static Animation<TextureRegion> animJaba7iz;
	public static Animation<TextureRegion> animJaba8iz;
	public static Animation<TextureRegion> animJaba9cuiz;
	public static Animation<TextureRegion> animJaba91cuiz;
	public static Animation<TextureRegion> animJaba92cuiz;
	public static Animation<TextureRegion> animJaba93cuiz;
	public static Animation<TextureRegion> animGuabacuiz2;
	public static Animation<TextureRegion> animGuabacugiiz2;
	public static Animation<TextureRegion> animGuabaiz22;
	public static Animation<TextureRegion> animGuabaiz23;
	public static Animation<TextureRegion> animGuabaiz3;
	public static Animation<TextureRegion> animGuabaiz30;
	public static Animation<TextureRegion> animGuabaiz31;
	public static Animation<TextureRegion> animGuabaiz4;
	public static Animation<TextureRegion> animGuabaiz40;
	public static Animation<TextureRegion> animGuabaiz41;
	public static Animation<TextureRegion> animGuabaiz42;
	public static Animation<TextureRegion> animGuabaiz43;
	public static Animation<TextureRegion> animGuabaiz5;
	public static Animation<TextureRegion> animGuabaiz51;
	public static Animation<TextureRegion> animGuabaiz6;
	public static Animation<TextureRegion> animGuabaiz60;
	public static Animation<TextureRegion> animGuabaiz61;
	public static Animation<TextureRegion> animGuabaiz62;
	public static Animation<TextureRegion> animGuabaiz7;
	public static Animation<TextureRegion> animGuabaiz7b;
	public static Animation<TextureRegion> animGuabaiz70;
	public static Animation<TextureRegion> animGuabaiz71;
	public static Animation<TextureRegion> animGuabaiz8;
	public static Animation<TextureRegion> animGuabaiz80;
	public static Animation<TextureRegion> animGuabaiz81;
	public static Animation<TextureRegion> animGuabaiz82;
	public static Animation<TextureRegion> animJabacu2iz;
	public static Animation<TextureRegion> animJabacu21iz;
	public static Animation<TextureRegion> animJabagiraiz;
	public static Animation<TextureRegion> animJabagicuiz;
	public static Animation<TextureRegion> animJabagicuiz2;
	public static Animation<TextureRegion> animJabacusuiz;
	public static Animation<TextureRegion> animJabacusuiz2;
	public static Animation<TextureRegion> animJaba3freniz;
	public static Animation<TextureRegion> animJaba4freniz;
	public static Animation<TextureRegion> animJaba42freniz;
	public static Animation<TextureRegion> animJaba5freniz;
	public static Animation<TextureRegion> animJaba51freniz;
	public static Animation<TextureRegion> animJaba52freniz;
	public static Animation<TextureRegion> animJaba6freniz;
	public static Animation<TextureRegion> animJaba61freniz;
	public static Animation<TextureRegion> animJaba7freniz;
	/**
	 * animGuabaiz through animGuabaiz21, including animGuabacuiz and animGuabacugiiz declared
	 * here, are all built from atlas12.
	 */
	public static Animation<TextureRegion> animGuabaiz;
	public static Animation<TextureRegion> animGuabaiz1;
	public static Animation<TextureRegion> animGuabaiz11;
	public static Animation<TextureRegion> animGuabacuiz;
	public static Animation<TextureRegion> animGuabacugiiz;
	public static Animation<TextureRegion> animGuabaiz12;
	public static Animation<TextureRegion> animGuabaiz13;
	public static Animation<TextureRegion> animGuabaiz2;
	public static Animation<TextureRegion> animGuabaiz20;
	public static Animation<TextureRegion> animGuabaiz21;
	public static Animation<TextureRegion> animJamuiz101;
	public static Animation<TextureRegion> animJamu2iz;
	public static Animation<TextureRegion> animJamu21iz;
	public static Animation<TextureRegion> animJamu3iz;
	public static Animation<TextureRegion> animJamu5iz;
	public static Animation<TextureRegion> animJamu51iz;
	public static Animation<TextureRegion> animJamu52iz;
	public static Animation<TextureRegion> animJamu6iz;
	public static Animation<TextureRegion> animJamu10iz;
	public static Animation<TextureRegion> animJamu11iz;
	public static Animation<TextureRegion> animJamu111iz;
	public static Animation<TextureRegion> animJamu12iz;
	/**
	 * animJamufren and animJamufren1 come from atlas1 and animJamufren2 from atlas9. The four
	 * animJamufren…iz fields below all come from atlas7.
	 */
	public static Animation<TextureRegion> animJamufren;
	public static Animation<TextureRegion> animJamufren1;
	public static Animation<TextureRegion> animJamufren2;
	public static Animation<TextureRegion> animJamufreniz;
	public static Animation<TextureRegion> animJamufren1iz;
	public static Animation<TextureRegion> animJamufren11iz;
	public static Animation<TextureRegion> animJamufren2iz;
	public static Animation<TextureRegion> animJamucu;
	public static Animation<TextureRegion> animJamucu2;
	public static Animation<TextureRegion> animJamucuiz;
	public static Animation<TextureRegion> animJamucuiz2;
	public static Animation<TextureRegion> animZomuiz;
	public static Animation<TextureRegion> animZomu;
	public static Animation<TextureRegion> animJabalinaiz;
	public static Animation<TextureRegion> animGuabaiz9;
	public static Animation<TextureRegion> animGuabaiz90;
	public static Animation<TextureRegion> animGuabaiz91;
	public static Animation<TextureRegion> animGuabaiz92;
	public static Animation<TextureRegion> animGuabaiz93;
	public static Animation<TextureRegion> animGuabaiz10;
	public static Animation<TextureRegion> animGuabaiz101;
	public static Animation<TextureRegion> animGuabaiz102;
	public static Animation<TextureRegion> animGuabaiz103;
	/**
	 * animZorro is built from atlas9 but animZorroiz from atlas8, so the two depend on different
	 * pack files.
	 */
	public static Animation<TextureRegion> animZorro;
	public static Animation<TextureRegion> animZorroiz;
	public static Animation<TextureRegion> animJatomu;
	public static Animation<TextureRegion> animJatomu2;
	public static Animation<TextureRegion> animJamu;
	public static Animation<TextureRegion> animJamu5;
	public static Animation<TextureRegion> animJamu6;
	public static Animation<TextureRegion> animJamu7;
	public static Animation<TextureRegion> animJamu61;
	public static Animation<TextureRegion> animJamu62;
	public static Animation<TextureRegion> animJamu10;
	public static Animation<TextureRegion> animJamu101;
	public static Animation<TextureRegion> animJamu11;
	public static Animation<TextureRegion> animJamu12;
	public static Animation<TextureRegion> animJamu13;
	public static Animation<TextureRegion> animJamu131;
	public static Animation<TextureRegion> animJamuiz;
	public static Animation<TextureRegion> animJabalinaiz11;
	public static Animation<TextureRegion> animJabalinaiz12;
	public static Animation<TextureRegion> animJabalinaiz2;
	public static Animation<TextureRegion> animJabalinaiz21;
	public static Animation<TextureRegion> animJabalinaiz22;
	public static Animation<TextureRegion> animJabatoiz;
	public static Animation<TextureRegion> animJabatoiz11;
	public static Animation<TextureRegion> animJabatoiz12;
	public static Animation<TextureRegion> animJatomuiz;

	// FUENTES
	public static BitmapFont fontPrimary1;
	/**
	 * loadFonts builds a separate BitmapFont for each of fontPrimary1 to fontPrimary5. Settings
	 * such as scale or colour changed on one of them therefore do not carry over to the others.
	 */
	public static BitmapFont fontPrimary2;
	public static BitmapFont fontPrimary3;
	public static BitmapFont fontPrimary4;
	public static BitmapFont fontPrimary5;

	/**
	 * uiSkin has no getter and is assigned by none of the loaders here. Because clearAtlases sets
	 * it to null on every loadAssets, any code that assigns a skin must assign it again after each
	 * reload.
	 */
	public static Skin uiSkin;

	/**
	 * imgFondo and imgFondo11 come from atlas1, imgFondo2 to imgFondo33 from atlas4, imgFondo4 to
	 * imgFondo55 from atlas6, imgFondo6 and imgFondo66 from atlas3, imgFondo7 to imgFondo8 from
	 * atlas7, and imgFondo9 from atlas9.
	 */
	public static TextureRegion imgFondo;
	public static TextureRegion imgFondo11;
	public static TextureRegion imgFondo2;
	public static TextureRegion imgFondo22;
	public static TextureRegion imgFondo3;
	public static TextureRegion imgFondo33;
	public static TextureRegion imgFondo4;
	public static TextureRegion imgFondo44;
	public static TextureRegion imgFondo5;
	public static TextureRegion imgFondo55;
	public static TextureRegion imgFondo6;
	public static TextureRegion imgFondo66;
	public static TextureRegion imgFondo7;
	public static TextureRegion imgFondo77;
	public static TextureRegion imgFondo8;
	public static TextureRegion imgFondo9;
	public static TextureRegion imgNegro;
	/**
	 * btnCasilla is looked up under a btn_ prefix instead of img_. It comes from atlas9, the same
	 * atlas that supplies animCasilla2.
	 */
	public static TextureRegion btnCasilla;
	public static TextureRegion imgEnci1;
	public static TextureRegion imgEnci2;
	public static TextureRegion imgEnci3;
	public static TextureRegion imgEnci4;
	public static TextureRegion imgEnci5;
	/**
	 * imgJaras2 and imgJaras2_2 come from atlas1, while imgJaras22 and imgJaras22_2 come from
	 * atlas3. The underscore and its suffix are part of the region name that is looked up.
	 */
	public static TextureRegion imgJaras2;
	public static TextureRegion imgJaras22;
	public static TextureRegion imgJaras2_2;
	public static TextureRegion imgJaras22_2;
	public static TextureRegion imgOli2;
	public static TextureRegion imgOli22;
	public static TextureRegion imgJaras23;
	public static TextureRegion imgArb2;
	public static TextureRegion imgArb22;
	public static TextureRegion imgArb21;
	public static TextureRegion imgArb31;
	public static TextureRegion imgArb32;
	public static TextureRegion imgArb33;
	public static TextureRegion imgArb34;
	public static TextureRegion imgArb35;
	public static TextureRegion imgArb36;
	public static TextureRegion imgArb37;
	public static TextureRegion imgArb38;
	public static TextureRegion imgArb39;
	public static TextureRegion imgArb388;
	public static TextureRegion imgArb399;
	public static TextureRegion imgArb40;
	public static TextureRegion imgArb41;
	public static TextureRegion imgArb42;
	public static TextureRegion imgArb43;
	public static TextureRegion imgArb44;
	public static TextureRegion imgArb45;
	public static TextureRegion imgArb46;
	public static TextureRegion imgArb47;
	public static TextureRegion imgArb48;
	public static TextureRegion imgArb49;
	public static TextureRegion imgArb411;
	public static TextureRegion imgArb499;
	public static TextureRegion imgArb50;
	public static TextureRegion imgArb51;
	public static TextureRegion imgArb5;
	public static TextureRegion imgArb52;
	public static TextureRegion imgArb53;
	public static TextureRegion imgArb54;
	public static TextureRegion imgArb55;
	public static TextureRegion imgArb56;
	public static TextureRegion imgArb57;
	public static TextureRegion imgArb58;
	public static TextureRegion imgArb59;
	public static TextureRegion imgArb591;
	/**
	 * This group is spread across four atlases. imgJaras6, imgJaras62 and imgJaras63 come from
	 * atlas2, imgJaras61 and imgJaras66 to imgJaras69 from atlas6, imgJaras64 and imgJaras70 from
	 * atlas1, and imgJaras65 and imgJaras699 from atlas12.
	 */
	public static TextureRegion imgJaras6;
	public static TextureRegion imgJaras61;
	public static TextureRegion imgJaras62;
	public static TextureRegion imgJaras63;
	public static TextureRegion imgJaras64;
	public static TextureRegion imgJaras65;
	public static TextureRegion imgJaras66;
	public static TextureRegion imgJaras67;
	public static TextureRegion imgJaras68;
	public static TextureRegion imgJaras69;
	public static TextureRegion imgJaras699;
	public static TextureRegion imgJaras70;
	public static TextureRegion imgArb7;
	public static TextureRegion imgArb71;
	public static TextureRegion imgArb72;
	public static TextureRegion imgArb73;
	public static TextureRegion imgArb74;
	public static TextureRegion imgArb75;
	public static TextureRegion imgArb76;
	public static TextureRegion imgArb77;
	public static TextureRegion imgArb78;
	public static TextureRegion imgArb79;
	public static TextureRegion imgJaras8;
	public static TextureRegion imgJaras81;

	/**
	 * Lazy loader for atlas1. The first call parses data/imageatlas_1.txt through
	 * Gdx.files.internal, which also loads the page textures it lists, and caches the result.
	 * Later calls return the cached object without touching disk until clearAtlases sets the field
	 * back to null. Within loadImages this is the first atlas to load, triggered by the imgFondo
	 * lookup.
	 */
	public static TextureAtlas getAtlas1() {
		// The load runs only when the field is null. If other code assigns atlas1 directly, this
		// getter returns that object unchanged and never reads the file.
		if (atlas1 == null)
			atlas1 = new TextureAtlas(Gdx.files.internal("data/imageatlas_1.txt"));
		return atlas1;
	}

	/**
	 * Same lazy pattern for data/imageatlas_2.txt. loadImages first reaches it at imgArb49, and
	 * loadAnimations uses it for the block from animParado1 to animBaja2 and for animMira.
	 */
	public static TextureAtlas getAtlas2() {
		if (atlas2 == null)
			atlas2 = new TextureAtlas(Gdx.files.internal("data/imageatlas_2.txt"));
		return atlas2;
	}

	/**
	 * Same lazy pattern for data/imageatlas_3.txt. loadImages first opens it at imgFondo6, and
	 * loadAnimations draws animCarga, animPara0 and several animJamu and animJaba entries from it.
	 */
	public static TextureAtlas getAtlas3() {
		if (atlas3 == null)
			atlas3 = new TextureAtlas(Gdx.files.internal("data/imageatlas_3.txt"));
		return atlas3;
	}

	/**
	 * Same lazy pattern for data/imageatlas_4.txt. It is the second atlas loadImages opens, at
	 * imgFondo2, right after atlas1.
	 */
	public static TextureAtlas getAtlas4() {
		if (atlas4 == null)
			atlas4 = new TextureAtlas(Gdx.files.internal("data/imageatlas_4.txt"));
		return atlas4;
	}

	/**
	 * Same lazy pattern for data/imageatlas_5.txt. loadImages first opens it at imgArb411, and
	 * loadAnimations uses it for animBala6 and most of the later animGuabaiz entries.
	 */
	public static TextureAtlas getAtlas5() {
		if (atlas5 == null)
			atlas5 = new TextureAtlas(Gdx.files.internal("data/imageatlas_5.txt"));
		return atlas5;
	}

	/**
	 * Same lazy pattern for data/imageatlas_6.txt. loadImages first opens it at imgFondo4, and it
	 * is also the atlas of the final call in loadAnimations, animJabacugi3.
	 */
	public static TextureAtlas getAtlas6() {
		if (atlas6 == null)
			atlas6 = new TextureAtlas(Gdx.files.internal("data/imageatlas_6.txt"));
		return atlas6;
	}

	/**
	 * Same lazy pattern for data/imageatlas_7.txt. loadImages first opens it at imgFondo7, and
	 * loadAnimations uses it for much of the animJaba4 and animJamufren…iz run.
	 */
	public static TextureAtlas getAtlas7() {
		if (atlas7 == null)
			atlas7 = new TextureAtlas(Gdx.files.internal("data/imageatlas_7.txt"));
		return atlas7;
	}

	/**
	 * Same lazy pattern for data/imageatlas_8.txt. It is the last atlas loadImages opens, at
	 * imgArb54, so once that line has run ten atlases are cached.
	 */
	public static TextureAtlas getAtlas8() {
		if (atlas8 == null)
			atlas8 = new TextureAtlas(Gdx.files.internal("data/imageatlas_8.txt"));
		return atlas8;
	}

	/**
	 * Same lazy pattern for data/imageatlas_9.txt. loadImages first opens it at imgFondo9, and it
	 * also supplies btnCasilla and most of the imgArb9x regions.
	 */
	public static TextureAtlas getAtlas9() {
		if (atlas9 == null)
			atlas9 = new TextureAtlas(Gdx.files.internal("data/imageatlas_9.txt"));
		return atlas9;
	}

	/**
	 * Same lazy pattern for data/imageatlas_10.txt. loadImages never reaches it; within this class
	 * it is used only by the animJabafren6 to animJabacusuiz2 calls near the end of
	 * loadAnimations, which makes it the last atlas opened during loadAssets.
	 */
	public static TextureAtlas getAtlas10() {
		if (atlas10 == null)
			atlas10 = new TextureAtlas(Gdx.files.internal("data/imageatlas_10.txt"));
		return atlas10;
	}

	/**
	 * Same lazy pattern for data/imageatlas_12.txt. loadImages first opens it at imgArb21, and
	 * loadAnimations builds most of the animGuaba and animGuabaiz entries from it.
	 */
	public static TextureAtlas getAtlas12() {
		if (atlas12 == null)
			atlas12 = new TextureAtlas(Gdx.files.internal("data/imageatlas_12.txt"));
		return atlas12;
	}

	/**
	 * Entry point for a complete load, and calling it again rebuilds everything. The first step
	 * disposes the current atlases, and the later steps reassign the image, font and animation
	 * fields, replacing references that pointed into the disposed textures.
	 */
	public static void loadAssets() {
		// Has to come before the loaders. If the atlases were still cached, the loaders would read
		// regions from the same objects again and nothing would be reloaded from disk. On the very
		// first call every atlas field is already null, so this step only resets uiSkin.
		clearAtlases();
		// The lookups in loadImages open ten of the eleven atlases as a side effect, leaving only
		// atlas10 unopened.
		loadImages();
		// Fonts do not use any atlas and dispose their own earlier instances, so their position in
		// this sequence has no effect on the other steps.
		loadFonts();
		// Runs last. Almost all of its getter calls hit atlases that loadImages has already
		// cached; only getAtlas10 reads a new file here.
		loadAnimations();
	}

	/**
	 * Fills the TextureRegion fields by looking up each name in a specific atlas. Each line stands
	 * alone, so the order only decides which lookup first forces an atlas to load: atlas1, atlas4,
	 * atlas6, atlas3, atlas7, atlas9, atlas12, atlas2, atlas5 and finally atlas8. A name missing
	 * from its atlas makes findRegion return null, and the problem shows up only where that field
	 * is later used.
	 */
	public static void loadImages() {
		// Region names follow the field names in lower case with an img_ prefix, so imgFondo11
		// looks up img_fondo11. If a region is renamed in a pack file, the string here must be
		// changed to match.
		Assets.imgFondo = Assets.getAtlas1().findRegion("img_fondo");
		Assets.imgFondo11 = Assets.getAtlas1().findRegion("img_fondo11");
		Assets.imgFondo2 = Assets.getAtlas4().findRegion("img_fondo2");
		Assets.imgFondo22 = Assets.getAtlas4().findRegion("img_fondo22");
		Assets.imgFondo3 = Assets.getAtlas4().findRegion("img_fondo3");
		Assets.imgFondo33 = Assets.getAtlas4().findRegion("img_fondo33");
		Assets.imgFondo4 = Assets.getAtlas6().findRegion("img_fondo4");
		Assets.imgFondo44 = Assets.getAtlas6().findRegion("img_fondo44");
		Assets.imgFondo5 = Assets.getAtlas6().findRegion("img_fondo5");
		Assets.imgFondo55 = Assets.getAtlas6().findRegion("img_fondo55");
		Assets.imgFondo6 = Assets.getAtlas3().findRegion("img_fondo6");
		Assets.imgFondo66 = Assets.getAtlas3().findRegion("img_fondo66");
		Assets.imgFondo7 = Assets.getAtlas7().findRegion("img_fondo7");
		Assets.imgFondo77 = Assets.getAtlas7().findRegion("img_fondo77");
		Assets.imgFondo8 = Assets.getAtlas7().findRegion("img_fondo8");
		Assets.imgFondo9 = Assets.getAtlas9().findRegion("img_fondo9");


		// imgNegro and most of the imgEnci regions come from atlas1, but imgEnci4 comes from
		// atlas3, so this group depends on two pack files.
		Assets.imgNegro = Assets.getAtlas1().findRegion("img_negro");
		// Uses a btn_ prefix instead of img_ and is the only region in this method that does.
		Assets.btnCasilla = Assets.getAtlas9().findRegion("btn_casilla");
		Assets.imgEnci1 = Assets.getAtlas1().findRegion("img_enci1");
		Assets.imgEnci2 = Assets.getAtlas1().findRegion("img_enci2");
		Assets.imgEnci3 = Assets.getAtlas1().findRegion("img_enci3");
		Assets.imgEnci4 = Assets.getAtlas3().findRegion("img_enci4");
		Assets.imgEnci5 = Assets.getAtlas1().findRegion("img_enci5");
		Assets.imgJaras2 = Assets.getAtlas1().findRegion("img_jaras2");
		Assets.imgJaras22 = Assets.getAtlas3().findRegion("img_jaras22");
		Assets.imgJaras2_2 = Assets.getAtlas1().findRegion("img_jaras2_2");
		Assets.imgJaras22_2 = Assets.getAtlas3().findRegion("img_jaras22_2");
		Assets.imgOli2 = Assets.getAtlas3().findRegion("img_oli2");
		Assets.imgOli22 = Assets.getAtlas6().findRegion("img_oli22");
		Assets.imgJaras23 = Assets.getAtlas6().findRegion("img_jaras23");
		Assets.imgArb2 = Assets.getAtlas9().findRegion("img_arb2");
		Assets.imgArb22 = Assets.getAtlas9().findRegion("img_arb22");
		// First call to getAtlas12 in this method, so data/imageatlas_12.txt is read here.
		Assets.imgArb21 = Assets.getAtlas12().findRegion("img_arb21");
		// imgArb31 to imgArb39 all come from atlas1, whereas imgArb388 and imgArb399 come from
		// atlas12 and atlas9 respectively.
		Assets.imgArb31 = Assets.getAtlas1().findRegion("img_arb31");
		Assets.imgArb32 = Assets.getAtlas1().findRegion("img_arb32");
		Assets.imgArb33 = Assets.getAtlas1().findRegion("img_arb33");
		Assets.imgArb34 = Assets.getAtlas1().findRegion("img_arb34");
		Assets.imgArb35 = Assets.getAtlas1().findRegion("img_arb35");
		Assets.imgArb36 = Assets.getAtlas1().findRegion("img_arb36");
		Assets.imgArb37 = Assets.getAtlas1().findRegion("img_arb37");
		Assets.imgArb38 = Assets.getAtlas1().findRegion("img_arb38");
		Assets.imgArb39 = Assets.getAtlas1().findRegion("img_arb39");
		Assets.imgArb388 = Assets.getAtlas12().findRegion("img_arb388");
		Assets.imgArb399 = Assets.getAtlas9().findRegion("img_arb399");

		// imgArb40 comes from atlas9, while imgArb41 to imgArb48 come from atlas1 except imgArb44,
		// which comes from atlas3.
		Assets.imgArb40 = Assets.getAtlas9().findRegion("img_arb40");
		Assets.imgArb41 = Assets.getAtlas1().findRegion("img_arb41");
		Assets.imgArb42 = Assets.getAtlas1().findRegion("img_arb42");
		Assets.imgArb43 = Assets.getAtlas1().findRegion("img_arb43");
		Assets.imgArb44 = Assets.getAtlas3().findRegion("img_arb44");
		Assets.imgArb45 = Assets.getAtlas1().findRegion("img_arb45");
		Assets.imgArb46 = Assets.getAtlas1().findRegion("img_arb46");
		Assets.imgArb47 = Assets.getAtlas1().findRegion("img_arb47");
		Assets.imgArb48 = Assets.getAtlas1().findRegion("img_arb48");
		// First call to getAtlas2 in this method, so data/imageatlas_2.txt is read at this line.
		Assets.imgArb49 = Assets.getAtlas2().findRegion("img_arb49");
		// First call to getAtlas5 in this method. imgArb411 is the only region in this short run
		// that atlas5 supplies.
		Assets.imgArb411 = Assets.getAtlas5().findRegion("img_arb411");
		Assets.imgArb499 = Assets.getAtlas2().findRegion("img_arb499");

		// imgArb50, imgArb5 and imgArb52 come from atlas1, and imgArb51 and imgArb53 come from
		// atlas3.
		Assets.imgArb50 = Assets.getAtlas1().findRegion("img_arb50");
		Assets.imgArb51 = Assets.getAtlas3().findRegion("img_arb51");
		Assets.imgArb5 = Assets.getAtlas1().findRegion("img_arb5");
		Assets.imgArb52 = Assets.getAtlas1().findRegion("img_arb52");
		Assets.imgArb53 = Assets.getAtlas3().findRegion("img_arb53");
		// First call to getAtlas8. After this line every atlas except atlas10 is cached.
		Assets.imgArb54 = Assets.getAtlas8().findRegion("img_arb54");
		Assets.imgArb55 = Assets.getAtlas8().findRegion("img_arb55");
		Assets.imgArb56 = Assets.getAtlas8().findRegion("img_arb56");
		Assets.imgArb57 = Assets.getAtlas5().findRegion("img_arb57");
		Assets.imgArb58 = Assets.getAtlas5().findRegion("img_arb58");
		Assets.imgArb59 = Assets.getAtlas9().findRegion("img_arb59");
		Assets.imgArb591 = Assets.getAtlas9().findRegion("img_arb591");
		Assets.imgJaras6 = Assets.getAtlas2().findRegion("img_jaras6");
		Assets.imgJaras61 = Assets.getAtlas6().findRegion("img_jaras61");
		Assets.imgJaras62 = Assets.getAtlas2().findRegion("img_jaras62");
		Assets.imgJaras63 = Assets.getAtlas2().findRegion("img_jaras63");
		Assets.imgJaras64 = Assets.getAtlas1().findRegion("img_jaras64");
		Assets.imgJaras65 = Assets.getAtlas12().findRegion("img_jaras65");
		Assets.imgJaras66 = Assets.getAtlas6().findRegion("img_jaras66");
		Assets.imgJaras67 = Assets.getAtlas6().findRegion("img_jaras67");
		Assets.imgJaras68 = Assets.getAtlas6().findRegion("img_jaras68");
		Assets.imgJaras69 = Assets.getAtlas6().findRegion("img_jaras69");
		Assets.imgJaras699 = Assets.getAtlas12().findRegion("img_jaras699");
		Assets.imgJaras70 = Assets.getAtlas1().findRegion("img_jaras70");
		// imgArb7 to imgArb75 come mostly from atlas1, apart from imgArb73 from atlas6. imgArb76
		// to imgArb79 come from atlas3, atlas5 and atlas8.
		Assets.imgArb7 = Assets.getAtlas1().findRegion("img_arb7");
		Assets.imgArb71 = Assets.getAtlas1().findRegion("img_arb71");
		Assets.imgArb72 = Assets.getAtlas1().findRegion("img_arb72");
		Assets.imgArb73 = Assets.getAtlas6().findRegion("img_arb73");
		Assets.imgArb74 = Assets.getAtlas1().findRegion("img_arb74");
		Assets.imgArb75 = Assets.getAtlas1().findRegion("img_arb75");
		Assets.imgArb76 = Assets.getAtlas3().findRegion("img_arb76");
		Assets.imgArb77 = Assets.getAtlas5().findRegion("img_arb77");
		Assets.imgArb78 = Assets.getAtlas8().findRegion("img_arb78");
		Assets.imgArb79 = Assets.getAtlas8().findRegion("img_arb79");
		Assets.imgJaras8 = Assets.getAtlas6().findRegion("img_jaras8");
		Assets.imgJaras81 = Assets.getAtlas6().findRegion("img_jaras81");
		// From here to imgArb994 all lookups hit atlases that are already cached, so no further
		// files are read by this method.
		Assets.imgArb82 = Assets.getAtlas9().findRegion("img_arb82");
		Assets.imgArb83 = Assets.getAtlas9().findRegion("img_arb83");
		Assets.imgArb84 = Assets.getAtlas9().findRegion("img_arb84");
		Assets.imgArb85 = Assets.getAtlas9().findRegion("img_arb85");
		Assets.imgArb86 = Assets.getAtlas9().findRegion("img_arb86");
		Assets.imgJaras87 = Assets.getAtlas6().findRegion("img_jaras87");
		Assets.imgArb87 = Assets.getAtlas8().findRegion("img_arb87");
		Assets.imgArb88 = Assets.getAtlas8().findRegion("img_arb88");
		Assets.imgArb89 = Assets.getAtlas8().findRegion("img_arb89");
		Assets.imgArb9 = Assets.getAtlas3().findRegion("img_arb9");
		Assets.imgArb91 = Assets.getAtlas9().findRegion("img_arb91");
		Assets.imgArb92 = Assets.getAtlas9().findRegion("img_arb92");
		Assets.imgArb93 = Assets.getAtlas9().findRegion("img_arb93");
		Assets.imgArb932 = Assets.getAtlas9().findRegion("img_arb932");
		Assets.imgArb933 = Assets.getAtlas9().findRegion("img_arb933");
		Assets.imgArb94 = Assets.getAtlas9().findRegion("img_arb94");
		Assets.imgArb95 = Assets.getAtlas9().findRegion("img_arb95");
		Assets.imgArb96 = Assets.getAtlas9().findRegion("img_arb96");
		Assets.imgArb97 = Assets.getAtlas9().findRegion("img_arb97");
		Assets.imgArb98 = Assets.getAtlas9().findRegion("img_arb98");
		Assets.imgArb99 = Assets.getAtlas9().findRegion("img_arb99");
		Assets.imgArb994 = Assets.getAtlas9().findRegion("img_arb994");

		// The last four lookups draw on three different atlases: atlas2, atlas1, atlas2 and
		// atlas3.
		Assets.imgPubli = Assets.getAtlas2().findRegion("img_publi");
		Assets.imgCasipolitic = Assets.getAtlas1().findRegion("img_casipolitic");
		Assets.imgGuabatido = Assets.getAtlas2().findRegion("img_guabatido");
		Assets.imgCartelpolitic = Assets.getAtlas3().findRegion("img_cartelpolitic");
	}

	/**
	 * Builds five separate font objects from the same data/font3.fnt and data/font3.png pair. Each
	 * new expression yields a distinct instance, so the five fields never refer to the same object
	 * even though their sources match. Calling this again disposes the five fonts it built before
	 * and replaces them with new instances.
	 */
	public static void loadFonts() {
		// The array is filled from the fields' current values before any of them is replaced, so
		// it holds the old fonts. On the first call all five are null and the loop does nothing.
		for (BitmapFont font : new BitmapFont[] { fontPrimary1, fontPrimary2, fontPrimary3,
				fontPrimary4, fontPrimary5 })
			if (font != null)
				font.dispose();
		// The third argument, false, tells BitmapFont not to flip glyphs, which suits libGDX's
		// default y-up coordinates. Each of the five constructors reads the .fnt and .png files
		// again instead of reusing one loaded font.
		Assets.fontPrimary1 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
				Gdx.files.internal("data/font3.png"), false);
		Assets.fontPrimary2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
				Gdx.files.internal("data/font3.png"), false);
		Assets.fontPrimary3 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
				Gdx.files.internal("data/font3.png"), false);
		Assets.fontPrimary4 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
				Gdx.files.internal("data/font3.png"), false);
		Assets.fontPrimary5 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
				Gdx.files.internal("data/font3.png"), false);

	}

	/**
	 * Builds each animation with AnimationFactory.createAnimation from the atlas holding its
	 * regions, a name of the field name in lower case with an anim_ prefix, and an integer and a
	 * float written as literals. No value is computed or shared, so animBaja (14, 0.07f) and
	 * animBaja2 (14, 0.06f) are tuned independently and changing one line affects one field.
	 * Because it fetches atlases through the getters, it also works when loadImages has not run,
	 * loading those atlases here instead.
	 */
	public static void loadAnimations() {
		// If loadImages ran first, atlas2 is already cached and this call reads nothing from disk;
		// otherwise this is the line that loads data/imageatlas_2.txt.
		Assets.animParado1 = AnimationFactory.createAnimation(Assets.getAtlas2(),
				"anim_parado1", 2, 0.21f);
		Assets.animParac = AnimationFactory.createAnimation(Assets.getAtlas2(), "anim_parac",
				2, 0.01f);

		// The animParaX calls pass 2 and 0.01f, while the matching animTiraX calls pass 7 and
		// 0.07f. Each pair is written out separately, so editing one entry leaves its partner
		// unchanged.
		Assets.animBaja = AnimationFactory.createAnimation(Assets.getAtlas2(), "anim_baja",
				14, 0.07f);
		Assets.animTirac = AnimationFactory.createAnimation(Assets.getAtlas2(), "anim_tirac",
				7, 0.07f);
		Assets.animParade = AnimationFactory.createAnimation(Assets.getAtlas2(),
				"anim_parade", 2, 0.01f);
		Assets.animTirade = AnimationFactory.createAnimation(Assets.getAtlas2(),
				"anim_tirade", 7, 0.07f);
		Assets.animParade2 = AnimationFactory.createAnimation(Assets.getAtlas2(),
				"anim_parade2", 2, 0.01f);
		Assets.animTirade2 = AnimationFactory.createAnimation(Assets.getAtlas2(),
				"anim_tirade2", 7, 0.07f);
		Assets.animParaiz = AnimationFactory.createAnimation(Assets.getAtlas2(),
				"anim_paraiz", 2, 0.01f);
		Assets.animTiraiz = AnimationFactory.createAnimation(Assets.getAtlas2(),
				"anim_tiraiz", 7, 0.07f);
		Assets.animParade3 = AnimationFactory.createAnimation(Assets.getAtlas2(),
				"anim_parade3", 2, 0.01f);
		Assets.animTirade3 = AnimationFactory.createAnimation(Assets.getAtlas2(),
				"anim_tirade3", 7, 0.07f);
		Assets.animParaiz2 = AnimationFactory.createAnimation(Assets.getAtlas2(),
				"anim_paraiz2", 2, 0.01f);
		Assets.animTiraiz2 = AnimationFactory.createAnimation(Assets.getAtlas2(),
				"anim_tiraiz2", 7, 0.07f);
		Assets.animBaja2 = AnimationFactory.createAnimation(Assets.getAtlas2(), "anim_baja2",
				14, 0.06f);

		// This block switches from atlas2 to atlas3, then to atlas1 for animPantalla and
		// animMirota. Each call names its atlas explicitly rather than inheriting one from the
		// lines around it.
		Assets.animCarga = AnimationFactory.createAnimation(Assets.getAtlas3(), "anim_carga",
				14, 0.06f);
		Assets.animPara0 = AnimationFactory.createAnimation(Assets.getAtlas3(), "anim_para0",
				7, 0.06f);
		Assets.animPara00 = AnimationFactory.createAnimation(Assets.getAtlas3(),
				"anim_para00", 2, 0.01f);
		Assets.animPantalla = AnimationFactory.createAnimation(Assets.getAtlas1(),
				"anim_pantalla", 2, 0.18f);
		Assets.animMirota = AnimationFactory.createAnimation(Assets.getAtlas1(),
				"anim_mirota", 23, 0.09f);

		Assets.animMira = AnimationFactory.createAnimation(Assets.getAtlas2(), "anim_mira",
				2, 0.18f);
		Assets.animCasilla2 = AnimationFactory.createAnimation(Assets.getAtlas9(),
				"anim_casilla2", 5, 0.16f);
		Assets.animPolvo = AnimationFactory.createAnimation(Assets.getAtlas1(),
				"anim_polvo", 12, 0.11f);
		// animBala6 comes from atlas5, so with loadImages skipped this would be the first line to
		// open that atlas.
		Assets.animBala6 = AnimationFactory.createAnimation(Assets.getAtlas5(),
				"anim_bala6", 2, 0.39f);
		// animJamu13 and animJamu131 pass identical arguments, 24 and 0.09f, and differ only in
		// the region name.
		Assets.animJamu13 = AnimationFactory.createAnimation(Assets.getAtlas3(),
				"anim_jamu13", 24, 0.09f);

		Assets.animJamu131 = AnimationFactory.createAnimation(Assets.getAtlas3(),
				"anim_jamu131", 24, 0.09f);

		Assets.animJamu12 = AnimationFactory.createAnimation(Assets.getAtlas3(),
				"anim_jamu12", 19, 0.09f);

		// animJamu12 passes 19 but animJamu12iz passes 20. The paired entries are set one by one
		// and do not have to match.
		Assets.animJamu12iz = AnimationFactory.createAnimation(Assets.getAtlas3(),
				"anim_jamu12iz", 20, 0.09f);

		Assets.animJamu6iz = AnimationFactory.createAnimation(Assets.getAtlas3(),
				"anim_jamu6iz", 20, 0.09f);

		Assets.animJaba12 = AnimationFactory.createAnimation(Assets.getAtlas3(),
				"anim_jaba12", 11, 0.07f);
		Assets.animJaba13 = AnimationFactory.createAnimation(Assets.getAtlas3(),
				"anim_jaba13", 9, 0.07f);
		// animJaba6iz comes from atlas3 while animJaba6 comes from atlas1. The same holds for
		// animJaba5iz and animJaba5, so a pair and its iz partner can depend on different pack
		// files.
		Assets.animJaba6iz = AnimationFactory.createAnimation(Assets.getAtlas3(),
				"anim_jaba6iz", 7, 0.07f);
		Assets.animJaba6 = AnimationFactory.createAnimation(Assets.getAtlas1(),
				"anim_jaba6", 7, 0.07f);
		Assets.animJaba5iz = AnimationFactory.createAnimation(Assets.getAtlas3(),
				"anim_jaba5iz", 9, 0.07f);
		Assets.animJaba5 = AnimationFactory.createAnimation(Assets.getAtlas1(),
				"anim_jaba5", 9, 0.07f);
		Assets.animJaba12iz = AnimationFactory.createAnimation(Assets.getAtlas3(),
				"anim_jaba12iz", 11, 0.09f);
		Assets.animJaba11iz = AnimationFactory.createAnimation(Assets.getAtlas1(),
				"anim_jaba11iz", 13, 0.06f);
		// animJabafren and animJabafren1 come from atlas3, but animJabafren11 comes from atlas1
		// and passes 0.12f instead of 0.09f.
		Assets.animJabafren = AnimationFactory.createAnimation(Assets.getAtlas3(),
				"anim_jabafren", 7, 0.09f);

		Assets.animJabafren1 = AnimationFactory.createAnimation(Assets.getAtlas3(),
				"anim_jabafren1", 21, 0.09f);

		Assets.animJabafren11 = AnimationFactory.createAnimation(Assets.getAtlas1(),
				"anim_jabafren11", 19, 0.12f);

		Assets.animJamufren = AnimationFactory.createAnimation(Assets.getAtlas1(),
				"anim_jamufren", 20, 0.07f);

		Assets.animJamufren1 = AnimationFactory.createAnimation(Assets.getAtlas1(),
				"anim_jamufren1", 20, 0.07f);

		Assets.animJamu11iz = AnimationFactory.createAnimation(Assets.getAtlas1(),
				"anim_jamu11iz", 24, 0.11f);

		Assets.animJamu111iz = AnimationFactory.createAnimation(Assets.getAtlas1(),
				"anim_jamu111iz", 24, 0.11f);

		Assets.animJaba10iz = AnimationFactory.createAnimation(Assets.getAtlas1(),
				"anim_jaba10iz", 13, 0.06f);

		Assets.animJaba101iz = AnimationFactory.createAnimation(Assets.getAtlas1(),
				"anim_jaba101iz", 20, 0.07f);

		Assets.animJaba102iz = AnimationFactory.createAnimation(Assets.getAtlas1(),
				"anim_jaba102iz", 20, 0.07f);

		Assets.animJaba103iz = AnimationFactory.createAnimation(Assets.getAtlas1(),
				"anim_jaba103iz", 8, 0.08f);

		Assets.animJamu10iz = AnimationFactory.createAnimation(Assets.getAtlas1(),
				"anim_jamu10iz", 19, 0.09f);

		// Start of an atlas4 run for animJamu6, animJamu61, animJamu62 and the three animJamu5…iz
		// entries. The last entry of each triple passes 10 where the others pass 20.
		Assets.animJamu6 = AnimationFactory.createAnimation(Assets.getAtlas4(),
				"anim_jamu6", 20, 0.06f);

		Assets.animJamu61 = AnimationFactory.createAnimation(Assets.getAtlas4(),
				"anim_jamu61", 20, 0.06f);

		Assets.animJamu62 = AnimationFactory.createAnimation(Assets.getAtlas4(),
				"anim_jamu62", 10, 0.06f);

		Assets.animJamu5iz = AnimationFactory.createAnimation(Assets.getAtlas4(),
				"anim_jamu5iz", 20, 0.06f);

		Assets.animJamu51iz = AnimationFactory.createAnimation(Assets.getAtlas4(),
				"anim_jamu51iz", 20, 0.06f);

		Assets.animJamu52iz = AnimationFactory.createAnimation(Assets.getAtlas4(),
				"anim_jamu52iz", 10, 0.06f);

		// animJaba10 to animJaba102 come from atlas1, but animJaba103 just below comes from
		// atlas5.
		Assets.animJaba10 = AnimationFactory.createAnimation(Assets.getAtlas1(),
				"anim_jaba10", 14, 0.06f);

		Assets.animJaba101 = AnimationFactory.createAnimation(Assets.getAtlas1(),
				"anim_jaba101", 20, 0.06f);

		Assets.animJaba102 = AnimationFactory.createAnimation(Assets.getAtlas1(),
				"anim_jaba102", 20, 0.06f);

		Assets.animJaba103 = AnimationFactory.createAnimation(Assets.getAtlas5(),
				"anim_jaba103", 11, 0.06f);

		Assets.animJamu10 = AnimationFactory.createAnimation(Assets.getAtlas1(),
				"anim_jamu10", 20, 0.09f);

		Assets.animJamu101 = AnimationFactory.createAnimation(Assets.getAtlas4(),
				"anim_jamu101", 10, 0.09f);

		// Start of a long atlas5 run covering animJamu, animJabali, animJabaiz and the animJaba9
		// family.
		Assets.animJamu = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_jamu", 16,
				0.09f);

		Assets.animJamu11 = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_jamu11", 20,
				0.09f);

		Assets.animJabali = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_jabali", 8,
				0.06f);

		Assets.animJabaiz = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_jabaiz", 8,
				0.06f);

		Assets.animJamuiz = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_jamuiz", 22,
				0.09f);

		Assets.animJamuiz101 = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_jamuiz101", 10,
				0.19f);

		Assets.animJabagira = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_jabagira", 16,
				0.07f);

		Assets.animJaba11 = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_jaba11", 14,
				0.06f);

		Assets.animJaba9 = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_jaba9", 8,
				0.06f);

		Assets.animJaba8 = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_jaba8", 8,
				0.09f);
		Assets.animJaba9cu = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_jaba9cu", 8,
				0.09f);

		Assets.animJaba91cu = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_jaba91cu", 16,
				0.07f);

		Assets.animJaba92cu = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_jaba92cu", 16,
				0.07f);

		Assets.animJaba93cu = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_jaba93cu", 16,
				0.07f);

		Assets.animJabacu = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_jabacu", 13,
				0.06f);

	
		Assets.animJamucu = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_jamucu", 20,
				0.06f);

		// animJaba13iz and animJaba131iz come from atlas6, while animJaba14iz on the next
		// assignment goes back to atlas5.
		Assets.animJaba13iz = AnimationFactory.createAnimation(Assets.getAtlas6(), "anim_jaba13iz", 10,
				0.06f);

		Assets.animJaba131iz = AnimationFactory.createAnimation(Assets.getAtlas6(), "anim_jaba131iz", 10,
				0.06f);

		Assets.animJaba14iz = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_jaba14iz", 10,
				0.09f);

		Assets.animJaba9cuiz = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_jaba9cuiz", 8,
				0.09f);

		Assets.animJaba91cuiz = AnimationFactory.createAnimation(Assets.getAtlas6(),
				"anim_jaba91cuiz", 16, 0.07f);

		Assets.animJaba92cuiz = AnimationFactory.createAnimation(Assets.getAtlas6(),
				"anim_jaba92cuiz", 16, 0.07f);

		Assets.animJaba93cuiz = AnimationFactory.createAnimation(Assets.getAtlas6(),
				"anim_jaba93cuiz", 16, 0.07f);

		Assets.animJaba94cuiz = AnimationFactory.createAnimation(Assets.getAtlas6(),
				"anim_jaba94cuiz", 12, 0.06f);

		Assets.animJabagicude2 = AnimationFactory.createAnimation(Assets.getAtlas6(),
				"anim_jabagicude2", 8, 0.09f);

		Assets.animJabagicuiz = AnimationFactory.createAnimation(Assets.getAtlas6(), "anim_jabagicuiz", 8,
				0.09f);

		Assets.animJaba7iz = AnimationFactory.createAnimation(Assets.getAtlas6(), "anim_jaba7iz", 8,
				0.09f);

		Assets.animJaba8iz = AnimationFactory.createAnimation(Assets.getAtlas6(), "anim_jaba8iz", 8,
				0.06f);

		Assets.animJaba4iz = AnimationFactory.createAnimation(Assets.getAtlas6(), "anim_jaba4iz", 19,
				0.06f);

		Assets.animJaba41iz = AnimationFactory.createAnimation(Assets.getAtlas6(), "anim_jaba41iz", 19,
				0.06f);

		// Start of an atlas7 run for the animJaba4…freniz and animJaba4x entries.
		Assets.animJaba4freniz = AnimationFactory.createAnimation(Assets.getAtlas7(), "anim_jaba4freniz",
				19, 0.06f);

		// 36 is the largest integer passed in this method. It is shared by animJaba42freniz,
		// animJaba7freniz and animJabafren6, all with 0.05f.
		Assets.animJaba42freniz = AnimationFactory.createAnimation(Assets.getAtlas7(), "anim_jaba42freniz",
				36, 0.05f);

		Assets.animJaba40 = AnimationFactory.createAnimation(Assets.getAtlas7(), "anim_jaba40", 4,
				0.06f);

		Assets.animJaba41 = AnimationFactory.createAnimation(Assets.getAtlas7(), "anim_jaba41", 8,
				0.06f);

		Assets.animJaba42 = AnimationFactory.createAnimation(Assets.getAtlas7(), "anim_jaba42", 20,
				0.06f);

		Assets.animJaba43 = AnimationFactory.createAnimation(Assets.getAtlas7(), "anim_jaba43", 20,
				0.06f);

		Assets.animJaba42iz = AnimationFactory.createAnimation(Assets.getAtlas7(), "anim_jaba42iz", 20,
				0.07f);

		// animJaba43iz is taken from atlas5, even though the entries around it come from atlas7.
		Assets.animJaba43iz = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_jaba43iz", 9,
				0.06f);

		Assets.animJamufreniz = AnimationFactory.createAnimation(Assets.getAtlas7(), "anim_jamufreniz",
				20, 0.06f);

		Assets.animJamufren2iz = AnimationFactory.createAnimation(Assets.getAtlas7(), "anim_jamufren2iz",
				20, 0.06f);

		Assets.animJamufren1iz = AnimationFactory.createAnimation(Assets.getAtlas7(), "anim_jamufren1iz",
				12, 0.09f);

		Assets.animJamufren11iz = AnimationFactory.createAnimation(Assets.getAtlas7(),
				"anim_jamufren11iz", 8, 0.11f);

		Assets.animJaba3freniz = AnimationFactory.createAnimation(Assets.getAtlas7(), "anim_jaba3freniz",
				34, 0.05f);

		Assets.animJaba3iz = AnimationFactory.createAnimation(Assets.getAtlas7(), "anim_jaba3iz", 20,
				0.06f);

		Assets.animJaba32iz = AnimationFactory.createAnimation(Assets.getAtlas7(), "anim_jaba32iz", 20,
				0.06f);

		Assets.animJaba33iz = AnimationFactory.createAnimation(Assets.getAtlas7(), "anim_jaba33iz", 10,
				0.08f);

		Assets.animJaba2 = AnimationFactory.createAnimation(Assets.getAtlas7(), "anim_jaba2", 8,
				0.06f);

		// animJaba2iz and the following iz entries switch to atlas4, except animJamu2iz, which
		// comes from atlas5.
		Assets.animJaba2iz = AnimationFactory.createAnimation(Assets.getAtlas4(), "anim_jaba2iz", 12,
				0.11f);

		Assets.animJaba21iz = AnimationFactory.createAnimation(Assets.getAtlas4(), "anim_jaba21iz", 8,
				0.06f);

		Assets.animJamu2iz = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_jamu2iz", 20,
				0.05f);

		Assets.animJamu21iz = AnimationFactory.createAnimation(Assets.getAtlas4(), "anim_jamu21iz", 10,
				0.05f);

		Assets.animJabacu2iz = AnimationFactory.createAnimation(Assets.getAtlas4(), "anim_jabacu2iz", 8,
				0.06f);

		Assets.animJabacu21iz = AnimationFactory.createAnimation(Assets.getAtlas4(), "anim_jabacu21iz",
				13, 0.08f);

		Assets.animJamucuiz = AnimationFactory.createAnimation(Assets.getAtlas4(), "anim_jamucuiz", 24,
				0.09f);

		// animJamucuiz2 comes from atlas3, while animJamucuiz just above comes from atlas4.
		Assets.animJamucuiz2 = AnimationFactory.createAnimation(Assets.getAtlas3(), "anim_jamucuiz2",
				15, 0.09f);

		Assets.animJabacuiz = AnimationFactory.createAnimation(Assets.getAtlas4(), "anim_jabacuiz", 13,
				0.06f);

		Assets.animJabagicuiz2 = AnimationFactory
				.createAnimation(Assets.getAtlas6(), "anim_jabagicuiz2", 8, 0.06f);

		Assets.animJabagiraiz = AnimationFactory.createAnimation(Assets.getAtlas4(), "anim_jabagiraiz",
				17, 0.07f);

		// animJabato and the animJabalina entries come from atlas4. animJabato2 and animJabato21
		// further down come from atlas7.
		Assets.animJabato = AnimationFactory
				.createAnimation(Assets.getAtlas4(), "anim_jabato", 20, 0.12f);

		Assets.animJabato1 = AnimationFactory.createAnimation(Assets.getAtlas4(), "anim_jabato1", 14, 0.06f);

		Assets.animJabato11 = AnimationFactory.createAnimation(Assets.getAtlas4(), "anim_jabato11", 7, 0.06f);

		Assets.animJabalina = AnimationFactory
				.createAnimation(Assets.getAtlas4(), "anim_jabalina", 13, 0.06f);

		Assets.animJabalina1 = AnimationFactory.createAnimation(Assets.getAtlas4(), "anim_jabalina1", 7,
				0.06f);

		Assets.animJabalina11 = AnimationFactory.createAnimation(Assets.getAtlas4(), "anim_jabalina11", 7,
				0.06f);

		Assets.animJabalina2 = AnimationFactory
				.createAnimation(Assets.getAtlas4(), "anim_jabalina2", 8, 0.09f);

		Assets.animJabalina21 = AnimationFactory.createAnimation(Assets.getAtlas4(), "anim_jabalina21", 8,
				0.07f);

		Assets.animJabalina22 = AnimationFactory.createAnimation(Assets.getAtlas4(), "anim_jabalina22",
				20, 0.06f);

		Assets.animJabato2 = AnimationFactory.createAnimation(Assets.getAtlas7(), "anim_jabato2", 12,
				0.08f);

		Assets.animJabato21 = AnimationFactory.createAnimation(Assets.getAtlas7(), "anim_jabato21", 7,
				0.09f);

		Assets.animJabato22 = AnimationFactory.createAnimation(Assets.getAtlas4(), "anim_jabato22", 19,
				0.06f);

		Assets.animJatomu = AnimationFactory.createAnimation(Assets.getAtlas4(), "anim_jatomu", 25,
				0.08f);

		Assets.animJatomu2 = AnimationFactory.createAnimation(Assets.getAtlas7(), "anim_jatomu2", 19,
				0.08f);

		// Start of an atlas8 run, interrupted by animZomuiz, which comes from atlas7.
		Assets.animJabaimp = AnimationFactory
				.createAnimation(Assets.getAtlas8(), "anim_jabaimp", 16, 0.09f);

		Assets.animZorroiz = AnimationFactory.createAnimation(Assets.getAtlas8(), "anim_zorroiz", 15,
				0.06f);

		Assets.animZomuiz = AnimationFactory.createAnimation(Assets.getAtlas7(), "anim_zomuiz", 10,
				0.09f);

		Assets.animJamu3iz = AnimationFactory.createAnimation(Assets.getAtlas8(), "anim_jamu3iz", 16,
				0.09f);

		Assets.animJamu7 = AnimationFactory.createAnimation(Assets.getAtlas8(), "anim_jamu7", 18,
				0.09f);

		Assets.animJaba7 = AnimationFactory.createAnimation(Assets.getAtlas8(), "anim_jaba7", 14,
				0.07f);

		Assets.animJaba71 = AnimationFactory.createAnimation(Assets.getAtlas8(), "anim_jaba71", 10,
				0.06f);

		Assets.animJaba15iz = AnimationFactory.createAnimation(Assets.getAtlas8(), "anim_jaba15iz", 14,
				0.06f);

		Assets.animJaba151iz = AnimationFactory.createAnimation(Assets.getAtlas8(), "anim_jaba151iz",
				21, 0.06f);

		Assets.animJaba152iz = AnimationFactory.createAnimation(Assets.getAtlas8(), "anim_jaba152iz",
				14, 0.07f);

		Assets.animJaba14 = AnimationFactory
				.createAnimation(Assets.getAtlas8(), "anim_jaba14", 16, 0.07f);

		Assets.animJaba14cu = AnimationFactory.createAnimation(Assets.getAtlas8(), "anim_jaba14cu", 16,
				0.07f);

		Assets.animJaba14gi = AnimationFactory.createAnimation(Assets.getAtlas8(), "anim_jaba14gi", 16,
				0.07f);

		Assets.animJamucu2 = AnimationFactory
				.createAnimation(Assets.getAtlas8(), "anim_jamucu2", 16, 0.06f);

		Assets.animJabacu2 = AnimationFactory.createAnimation(Assets.getAtlas8(), "anim_jabacu2", 14,
				0.06f);

		// Start of an atlas9 run covering the animJaba16 and animJaba17 families, animJabafren2x,
		// animJamufren2 and animJamu5.
		Assets.animJaba16iz = AnimationFactory.createAnimation(Assets.getAtlas9(), "anim_jaba16iz", 10,
				0.06f);

		Assets.animJaba161iz = AnimationFactory.createAnimation(Assets.getAtlas9(), "anim_jaba161iz", 20,
				0.06f);

		Assets.animJaba162iz = AnimationFactory.createAnimation(Assets.getAtlas9(), "anim_jaba162iz", 10,
				0.06f);
		Assets.animJaba17iz = AnimationFactory.createAnimation(Assets.getAtlas9(), "anim_jaba17iz", 10,
				0.06f);

		Assets.animJaba171iz = AnimationFactory.createAnimation(Assets.getAtlas9(), "anim_jaba171iz", 20,
				0.06f);

		Assets.animJaba172iz = AnimationFactory.createAnimation(Assets.getAtlas9(), "anim_jaba172iz", 10,
				0.06f);

		Assets.animJabalina23 = AnimationFactory.createAnimation(Assets.getAtlas9(), "anim_jabalina23",
				20, 0.06f);

		Assets.animJaba15 = AnimationFactory.createAnimation(Assets.getAtlas9(), "anim_jaba15", 19,
				0.06f);

		Assets.animJaba151 = AnimationFactory.createAnimation(Assets.getAtlas9(), "anim_jaba151", 12,
				0.06f);

		Assets.animJaba152 = AnimationFactory.createAnimation(Assets.getAtlas9(), "anim_jaba152", 19,
				0.06f);

		Assets.animJaba16 = AnimationFactory.createAnimation(Assets.getAtlas9(), "anim_jaba16", 7,
				0.06f);
		Assets.animJaba17 = AnimationFactory.createAnimation(Assets.getAtlas9(), "anim_jaba17", 13,
				0.06f);

		Assets.animJaba171 = AnimationFactory.createAnimation(Assets.getAtlas9(), "anim_jaba171", 21,
				0.06f);

		Assets.animJaba172 = AnimationFactory.createAnimation(Assets.getAtlas9(), "anim_jaba172", 21,
				0.06f);

		Assets.animJabafren2 = AnimationFactory.createAnimation(Assets.getAtlas9(), "anim_jabafren2", 10,
				0.06f);

		Assets.animJabafren20 = AnimationFactory.createAnimation(Assets.getAtlas9(), "anim_jabafren20",
				10, 0.06f);

		Assets.animJabafren21 = AnimationFactory.createAnimation(Assets.getAtlas9(), "anim_jabafren21",
				22, 0.06f);

		Assets.animJabafren22 = AnimationFactory.createAnimation(Assets.getAtlas9(), "anim_jabafren22",
				10, 0.06f);

		Assets.animJabafren23 = AnimationFactory.createAnimation(Assets.getAtlas9(), "anim_jabafren23", 6,
				0.06f);

		Assets.animJabafren24 = AnimationFactory.createAnimation(Assets.getAtlas9(), "anim_jabafren24",
				17, 0.06f);

		Assets.animJabafren25 = AnimationFactory.createAnimation(Assets.getAtlas9(), "anim_jabafren25", 9,
				0.06f);

		Assets.animJamufren2 = AnimationFactory.createAnimation(Assets.getAtlas9(), "anim_jamufren2",
				20, 0.06f);

		Assets.animJamu5 = AnimationFactory
				.createAnimation(Assets.getAtlas9(), "anim_jamu5", 22, 0.05f);

		// animJaba18iz to animJaba183iz come from atlas5, between atlas9 entries. animJaba182iz
		// and animJaba183iz pass identical arguments, 11 and 0.06f.
		Assets.animJaba18iz = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_jaba18iz", 16,
				0.06f);
		Assets.animJaba181iz = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_jaba181iz", 14,
				0.06f);

		Assets.animJaba182iz = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_jaba182iz", 11,
				0.06f);

		Assets.animJaba183iz = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_jaba183iz", 11,
				0.06f);

		Assets.animZorro = AnimationFactory
				.createAnimation(Assets.getAtlas9(), "anim_zorro", 17, 0.06f);

		Assets.animZomu = AnimationFactory
				.createAnimation(Assets.getAtlas9(), "anim_zomu", 10, 0.06f);

		// Back to atlas8 for the freniz entries, the animJabalinaiz and animJabatoiz families, and
		// most of the animJabafren3 to animJabafren53 block.
		Assets.animJaba5freniz = AnimationFactory.createAnimation(Assets.getAtlas8(),
				"anim_jaba5freniz", 15, 0.05f);

		Assets.animJaba51freniz = AnimationFactory.createAnimation(Assets.getAtlas8(),
				"anim_jaba51freniz", 31, 0.06f);

		Assets.animJaba52freniz = AnimationFactory.createAnimation(Assets.getAtlas8(),
				"anim_jaba52freniz", 10, 0.06f);

		Assets.animJaba104iz = AnimationFactory.createAnimation(Assets.getAtlas9(), "anim_jaba104iz",
				11, 0.06f);

		Assets.animJabalinaiz = AnimationFactory.createAnimation(Assets.getAtlas8(), "anim_jabalinaiz",
				12, 0.12f);

		Assets.animJabalinaiz11 = AnimationFactory.createAnimation(Assets.getAtlas8(),
				"anim_jabalinaiz11", 8, 0.06f);

		Assets.animJabalinaiz12 = AnimationFactory.createAnimation(Assets.getAtlas8(),
				"anim_jabalinaiz12", 20, 0.06f);

		Assets.animJabalinaiz2 = AnimationFactory.createAnimation(Assets.getAtlas8(),
				"anim_jabalinaiz2", 8, 0.12f);

		Assets.animJabalinaiz21 = AnimationFactory.createAnimation(Assets.getAtlas8(),
				"anim_jabalinaiz21", 7, 0.06f);

		Assets.animJabalinaiz22 = AnimationFactory.createAnimation(Assets.getAtlas8(),
				"anim_jabalinaiz22", 7, 0.06f);

		Assets.animJabatoiz = AnimationFactory.createAnimation(Assets.getAtlas8(), "anim_jabatoiz", 12,
				0.06f);

		Assets.animJabatoiz11 = AnimationFactory.createAnimation(Assets.getAtlas8(), "anim_jabatoiz11",
				7, 0.06f);

		Assets.animJabatoiz12 = AnimationFactory.createAnimation(Assets.getAtlas8(), "anim_jabatoiz12",
				19, 0.06f);

		Assets.animJatomuiz = AnimationFactory
				.createAnimation(Assets.getAtlas8(), "anim_jatomuiz", 25, 0.06f);

		Assets.animJaba19iz = AnimationFactory.createAnimation(Assets.getAtlas8(), "anim_jaba19iz", 20,
				0.06f);

		Assets.animJabafren3 = AnimationFactory.createAnimation(Assets.getAtlas8(), "anim_jabafren3",
				15, 0.05f);

		Assets.animJabafren31 = AnimationFactory.createAnimation(Assets.getAtlas8(), "anim_jabafren31",
				20, 0.06f);

		Assets.animJabafren32 = AnimationFactory.createAnimation(Assets.getAtlas8(), "anim_jabafren32",
				10, 0.06f);

		Assets.animJabafren4 = AnimationFactory.createAnimation(Assets.getAtlas8(), "anim_jabafren4",
				16, 0.05f);

		// animJaba44 comes from atlas7, even though the assignments before and after it come from
		// atlas8.
		Assets.animJaba44 = AnimationFactory.createAnimation(Assets.getAtlas7(), "anim_jaba44", 7,
				0.07f);

		Assets.animJabafren5 = AnimationFactory.createAnimation(Assets.getAtlas8(), "anim_jabafren5",
				10, 0.06f);

		Assets.animJabafren51 = AnimationFactory.createAnimation(Assets.getAtlas8(), "anim_jabafren51",
				26, 0.05f);

		Assets.animJabafren52 = AnimationFactory.createAnimation(Assets.getAtlas8(), "anim_jabafren52",
				8, 0.06f);

		Assets.animJabafren53 = AnimationFactory.createAnimation(Assets.getAtlas8(),
				"anim_jabafren53", 8, 0.06f);

		Assets.animJaba173 = AnimationFactory.createAnimation(Assets.getAtlas8(), "anim_jaba173", 12,
				0.06f);

		Assets.animJaba6freniz = AnimationFactory.createAnimation(Assets.getAtlas8(), "anim_jaba6freniz",
				8, 0.08f);

		Assets.animJaba61freniz = AnimationFactory.createAnimation(Assets.getAtlas8(),
				"anim_jaba61freniz", 22, 0.06f);

		Assets.animJaba18 = AnimationFactory.createAnimation(Assets.getAtlas8(), "anim_jaba18", 10,
				0.06f);

		Assets.animJaba181 = AnimationFactory.createAnimation(Assets.getAtlas8(), "anim_jaba181", 20,
				0.06f);

		Assets.animJaba19 = AnimationFactory.createAnimation(Assets.getAtlas8(), "anim_jaba19", 10,
				0.06f);

		// GUABA
		Assets.animGuaba = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guaba", 7,
				0.08f);

		// Most of the animGuaba entries come from atlas12. The exceptions in this block are
		// animGuaba2 to animGuaba201 from atlas7 and animGuaba32 from atlas8.
		Assets.animGuaba1 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guaba1", 18,
				0.06f);

		Assets.animGuaba11 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guaba11", 18,
				0.06f);

		Assets.animGuabacu = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guabacu", 28,
				0.06f);

		Assets.animGuaba12 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guaba12", 24,
				0.06f);

		Assets.animGuaba13 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guaba13", 24,
				0.06f);

		// animGuaba2, animGuaba20 and animGuaba201 are built from atlas7, unlike the atlas12
		// entries around them.
		Assets.animGuaba2 = AnimationFactory.createAnimation(Assets.getAtlas7(), "anim_guaba2", 9,
				0.09f);

		Assets.animGuaba20 = AnimationFactory.createAnimation(Assets.getAtlas7(), "anim_guaba20", 10,
				0.07f);

		Assets.animGuaba201 = AnimationFactory.createAnimation(Assets.getAtlas7(), "anim_guaba201", 20,
				0.07f);

		Assets.animGuaba21 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guaba21", 20,
				0.07f);

		Assets.animGuaba211 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guaba211",
				10, 0.07f);

		Assets.animGuaba22 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guaba22", 20,
				0.07f);

		Assets.animGuaba23 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guaba23", 20,
				0.07f);

		Assets.animGuaba3 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guaba3", 8,
				0.09f);

		Assets.animGuaba30 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guaba30", 22,
				0.09f);

		Assets.animGuaba31 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guaba31", 22,
				0.06f);

		// animGuaba32 is the only atlas8 entry in this part of the animGuaba block.
		Assets.animGuaba32 = AnimationFactory.createAnimation(Assets.getAtlas8(), "anim_guaba32", 11,
				0.07f);


		Assets.animGuaba4 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guaba4", 8,
				0.09f);

		Assets.animGuaba40 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guaba40", 20,
				0.06f);

		Assets.animGuaba41 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guaba41", 20,
				0.06f);

		Assets.animGuabacu4 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guabacu4", 31,
				0.05f);

		Assets.animGuaba42 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guaba42", 25,
				0.06f);

		Assets.animGuaba43 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guaba43", 9,
				0.07f);

		Assets.animGuaba5 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guaba5", 15,
				0.09f);

		// iz
		Assets.animGuabaiz = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guabaiz", 7,
				0.08f);

		Assets.animGuabaiz1 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guabaiz1",
				18, 0.05f);

		Assets.animGuabaiz11 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guabaiz11",
				18, 0.05f);

		Assets.animGuabacuiz = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guabacuiz",
				28, 0.06f);

		Assets.animGuabaiz12 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guabaiz12",
				24, 0.06f);

		Assets.animGuabaiz13 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guabaiz13",
				24, 0.06f);

		Assets.animGuabaiz2 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guabaiz2",
				10, 0.06f);

		Assets.animGuabaiz20 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guabaiz20",
				20, 0.06f);

		Assets.animGuabaiz21 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guabaiz21",
				20, 0.06f);

		// animGuabacuiz2, animGuabaiz22 and animGuabaiz23 come from atlas8, while the animGuabaiz
		// entries on either side come from atlas12.
		Assets.animGuabacuiz2 = AnimationFactory.createAnimation(Assets.getAtlas8(),
				"anim_guabacuiz2", 26, 0.08f);

		Assets.animGuabaiz22 = AnimationFactory.createAnimation(Assets.getAtlas8(), "anim_guabaiz22",
				22, 0.06f);

		Assets.animGuabaiz23 = AnimationFactory.createAnimation(Assets.getAtlas8(), "anim_guabaiz23",
				11, 0.06f);

		Assets.animGuabaiz3 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guabaiz3", 9,
				0.08f);

		Assets.animGuabaiz30 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guabaiz30",
				21, 0.06f);

		Assets.animGuabaiz31 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guabaiz31",
				21, 0.06f);

		// animGuabacugiiz, animGuabacugiiz2, animGuabacugi and animGuabacugi2 all come from
		// atlas12. The -iz and plain names are mixed in this stretch.
		Assets.animGuabacugiiz = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guabacugiiz",
				18, 0.06f);

		Assets.animGuabacugiiz2 = AnimationFactory.createAnimation(Assets.getAtlas12(),
				"anim_guabacugiiz2", 20, 0.06f);

		Assets.animGuabacugi = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guabacugi",
				18, 0.05f);

		Assets.animGuabacugi2 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guabacugi2",
				21, 0.06f);


		Assets.animGuabaiz42 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guabaiz42",
				10, 0.09f);

		Assets.animGuabaiz43 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guabaiz43",
				7, 0.09f);

		Assets.animGuabaiz5 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guabaiz5",
				13, 0.09f);

		Assets.animGuabaiz51 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guabaiz51",
				10, 0.09f);

		Assets.animGuabaiz4 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guabaiz4", 9,
				0.08f);

		Assets.animGuabaiz40 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guabaiz40",
				21, 0.06f);

		Assets.animGuabaiz41 = AnimationFactory.createAnimation(Assets.getAtlas12(), "anim_guabaiz41",
				21, 0.06f);

		// From here the animGuaba6 and animGuaba60 entries and most animGuabaiz6 to animGuabaiz103
		// entries come from atlas5, while animGuaba7 to animGuaba71 come from atlas8.
		Assets.animGuaba6 = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_guaba6", 22,
				0.06f);

		Assets.animGuaba60 = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_guaba60", 8,
				0.06f);

		// animGuaba7, animGuaba70 and animGuaba71 come from atlas8, between atlas5 runs.
		Assets.animGuaba7 = AnimationFactory.createAnimation(Assets.getAtlas8(), "anim_guaba7", 8,
				0.07f);

		Assets.animGuaba70 = AnimationFactory.createAnimation(Assets.getAtlas8(), "anim_guaba70", 22,
				0.06f);

		Assets.animGuaba71 = AnimationFactory.createAnimation(Assets.getAtlas8(), "anim_guaba71", 22,
				0.06f);

		Assets.animGuabaiz6 = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_guabaiz6", 11,
				0.07f);

		Assets.animGuabaiz60 = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_guabaiz60", 22,
				0.06f);

		Assets.animGuabaiz61 = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_guabaiz61", 22,
				0.06f);

		Assets.animGuabaiz62 = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_guabaiz62", 11,
				0.06f);

		Assets.animGuabaiz7 = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_guabaiz7", 11,
				0.08f);

		Assets.animGuabaiz7b = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_guabaiz7b",
				22, 0.07f);

		Assets.animGuabaiz70 = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_guabaiz70",
				22, 0.07f);

		Assets.animGuabaiz71 = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_guabaiz71", 11,
				0.07f);

		Assets.animGuabaiz8 = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_guabaiz8", 8,
				0.09f);

		Assets.animGuabaiz80 = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_guabaiz80", 22,
				0.06f);

		Assets.animGuabaiz81 = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_guabaiz81", 22,
				0.06f);

		Assets.animGuabaiz82 = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_guabaiz82", 16,
				0.08f);

		Assets.animGuabaiz9 = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_guabaiz9", 11,
				0.06f);

		Assets.animGuabaiz90 = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_guabaiz90", 23,
				0.06f);

		Assets.animGuabaiz91 = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_guabaiz91", 23,
				0.06f);

		Assets.animGuabaiz92 = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_guabaiz92", 23,
				0.06f);

		Assets.animGuabaiz93 = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_guabaiz93", 8,
				0.09f);

		Assets.animGuabaiz10 = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_guabaiz10", 7,
				0.09f);

		Assets.animGuabaiz101 = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_guabaiz101",
				23, 0.06f);

		Assets.animGuabaiz102 = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_guabaiz102",
				23, 0.06f);

		Assets.animGuabaiz103 = AnimationFactory.createAnimation(Assets.getAtlas5(), "anim_guabaiz103",
				16, 0.08f);


		// animJaba7freniz comes from atlas9 and is immediately followed by the atlas10 entries.
		Assets.animJaba7freniz = AnimationFactory.createAnimation(Assets.getAtlas9(),
				"anim_jaba7freniz", 36, 0.05f);

		// When loadImages has run first, this is the first getAtlas10 call in loadAssets, so
		// data/imageatlas_10.txt is read here.
		Assets.animJabafren6 = AnimationFactory.createAnimation(Assets.getAtlas10(),
				"anim_jabafren6", 36, 0.05f);

		Assets.animJabafren61 = AnimationFactory.createAnimation(Assets.getAtlas10(),
				"anim_jabafren61", 28, 0.05f);

		Assets.animJaba60 = AnimationFactory.createAnimation(Assets.getAtlas10(), "anim_jaba60", 20,
				0.05f);

		Assets.animJaba61 = AnimationFactory.createAnimation(Assets.getAtlas10(), "anim_jaba61", 20,
				0.05f);

		Assets.animJabacu3 = AnimationFactory.createAnimation(Assets.getAtlas10(), "anim_jabacu3", 13,
				0.08f);

		Assets.animJabacu31 = AnimationFactory.createAnimation(Assets.getAtlas10(), "anim_jabacu31", 8,
				0.06f);

		Assets.animJabacusu = AnimationFactory.createAnimation(Assets.getAtlas10(), "anim_jabacusu", 15,
				0.07f);

		Assets.animJabacusu2 = AnimationFactory.createAnimation(Assets.getAtlas10(), "anim_jabacusu2",
				13, 0.07f);

		Assets.animJabacusuiz = AnimationFactory.createAnimation(Assets.getAtlas10(), "anim_jabacusuiz",
				13, 0.09f);

		Assets.animJabacusuiz2 = AnimationFactory.createAnimation(Assets.getAtlas10(), "anim_jabacusuiz2", 19,
				0.07f);

		// The final call goes back to atlas6, which is already cached at this point if loadImages
		// ran.
		Assets.animJabacugi3 = AnimationFactory.createAnimation(Assets.getAtlas6(),
				"anim_jabacugi3", 8, 0.09f);

	}

	/**
	 * Disposes the cached atlases and drops their references, so each getter builds a fresh
	 * instance on its next call. Image and animation fields set by an earlier load still point
	 * into the disposed atlases until the loaders below overwrite them. uiSkin is reset as
	 * well. None of the loaders in this class assign it, so after loadAssets it stays null until
	 * other code sets it.
	 */
	private static void clearAtlases() {
		// The array is filled from the fields' current values before any field is cleared, so the
		// loop sees the live atlases. Null entries, such as every entry on the first loadAssets,
		// are skipped.
		for (TextureAtlas atlas : new TextureAtlas[] { atlas1, atlas2, atlas3, atlas4, atlas5, atlas6,
				atlas7, atlas8, atlas9, atlas10, atlas12 })
			if (atlas != null)
				atlas.dispose();
		uiSkin = null;
		// Nulling has to follow the dispose loop, because the loop reads these fields. Once they
		// are null, each getter's null check makes it read its pack file from disk again.
		atlas1 = null;
		atlas2 = null;
		atlas3 = null;
		atlas4 = null;
		atlas5 = null;
		atlas6 = null;
		atlas7 = null;
		atlas8 = null;
		atlas9 = null;
		atlas10 = null;

		// atlas12 is cleared last. After this line all eleven getters will reload on their next
		// call.
		atlas12 = null;
	}
}
