// Stands in for AndroidX's ViewModel (renamed into app.main): what a ModelFactory makes.
package app.main;

public abstract class Product {
}
