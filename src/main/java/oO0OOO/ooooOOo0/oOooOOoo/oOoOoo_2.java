package oO0OOO.ooooOOo0.oOooOOoo;

public class oOoOoo_2 extends androidx.appcompat.app.AppCompatActivity {}
